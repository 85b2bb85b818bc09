package app.account

/**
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
    }
}
