package app.account

/**
<<<<<<< HEAD
 * The file types of receipts, statements, tax forms and documents. code is the number the server
 * sends for a document's format (FileDetails.fileFormat) and that saveAndOpenDocument takes;
 * fromValue turns it back into the type, or null for a number that is none of them.
 */
enum class ImageType(val code: Int) {
    PNG(1),
    JPEG(2),
    JPG(3),
    GIF(4),
    PDF(5),
    TIFF(6),
    DOC(7),
    DOCX(8),
    XLS(9),
    XLSX(10),
    EXCEL(11);

    companion object {
        @JvmStatic
        fun fromValue(code: Int): ImageType? = values().firstOrNull { it.code == code }
=======
 * The kinds of file a receipt or a downloaded document can be. [code] is the file-type code sent
 * with a receipt upload and given with a document to open; JPEG and JPG share a code, as do EXCEL
 * and XLS (fromValue gives the first of them).
 */
enum class ImageType(val code: Int) {
    PNG(0),
    JPEG(1),
    JPG(1),
    GIF(2),
    PDF(3),
    TIFF(4),
    DOC(5),
    DOCX(6),
    EXCEL(7),
    XLS(7),
    XLSX(8);

    companion object {

        /**
         * The type with this code, or null for a code no type has.
         */
        @JvmStatic
        fun fromValue(code: Int?): ImageType? = values().firstOrNull { it.code == code }
>>>>>>> h-actvm
    }
}
