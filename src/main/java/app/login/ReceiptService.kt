/*
 * Builds Base64 receipt images from a content Uri and sends them either as a submitted receipt
 * with a description or as an uploaded image with file metadata. Each public method first reads
 * the user's identifiers from the parameters provider, then calls createReceiptImage. That method
 * either encodes the raw file bytes or decodes the Uri to a bitmap and encodes that, then names
 * the file from a time-based hash.
 */
package app.login

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.account.ImageType
import app.extensions.getEncodedString
import app.provider.ReceiptProvider
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.zenrador.fismobile.repository.model.receipt.toApiReceiptParams
import com.flex.fismobile.R
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.math.absoluteValue

class ReceiptService(
    private val parametersProvider: ParametersProvider,
    val provider: ReceiptProvider
) {

    suspend fun submitReceipt(
        context: Context, description: String?, uri: Uri, extension: String?, dbId: Int?
    ) {
        val params = parametersProvider.userInfo()
        // Passing false takes the bitmap path, so the Uri must decode to an image.
        val image = createReceiptImage(context, uri, extension, dbId, false)
        provider.receiptGateway.submitted(
            toApiReceiptParams(image),
            params.pan, params.tpaId, params.employerId, params.employeeId, description
        )
    }

    suspend fun submitImageFromBitmap(
        context: Context, uri: Uri, fileName: String?, fileType: String?, fileSize: Long, extension: String?,
        dbId: Int?) {
        val params = parametersProvider.userInfo()
        // The file size is sent as text and is the caller's value, not the encoded length.
        provider.uploadImage(
            params.pan,
            params.tpaId,
            params.employerId,
            params.employeeId,
            createReceiptImage(context, uri, extension, dbId, false),
            fileName,
            fileType,
            fileSize.toString()
        )
    }

    suspend fun submitImageFromUri(
        context: Context, uri: Uri, fileName: String?, fileType: String?, fileSize: Long, extension: String?,
        dbId: Int?) {
        val params = parametersProvider.userInfo()
        // Passing true sends the file bytes without decoding, so the content need not be a
        // decodable image.
        provider.uploadImage(
            params.pan,
            params.tpaId,
            params.employerId,
            params.employeeId,
            createReceiptImage(context, uri, extension, dbId, true),
            fileName,
            fileType,
            fileSize.toString()
        )
    }

    companion object {
        /**
         * Throws ApiException when the Uri cannot be opened or decoded, and a NullPointerException
         * when id is null.
         */
        fun createReceiptImage(
            context: Context?, uri: Uri, imageExtension: String?, id: Int?, isUri: Boolean): ReceiptImage {
            val encodedImage = if (isUri) {
                // Raw file bytes are sent as they are, without decoding to a bitmap
                val bytes = SmartHsaApplication.instance.contentResolver.openInputStream(uri)?.use { input ->
                    val buffer = ByteArrayOutputStream()
                    // Copies the stream in 1024-byte chunks until read returns -1 at the end of
                    // the stream.
                    val readBuffer = ByteArray(1024)
                    var read = input.read(readBuffer)
                    while (read != -1) {
                        buffer.write(readBuffer, 0, read)
                        read = input.read(readBuffer)
                    }
                    buffer.toByteArray()
                }
                // A stream that could not be opened yields null bytes, which is reported as an
                // ApiException.
                Base64.encodeToString(bytes ?: throw ApiException("Unable to load bitmap"), Base64.DEFAULT)
                    ?: throw ApiException("Unable to load bitmap")
            } else {
                val bitmap = SmartHsaApplication.instance.getBitmap(uri)
                    ?: throw ApiException("Unable to load bitmap")
                bitmap.getEncodedString() ?: throw ApiException("Unable to read bitmap")
            }
            // The match is exact against lowercase names, so "png" selects the image label while
            // "PNG" or "pdf" selects the receipt label.
            val isImage = listOf(ImageType.JPG.name, ImageType.JPEG.name, ImageType.PNG.name)
                .map { it.lowercase(Locale.ROOT) }
                .any { it == imageExtension }
            // The file name embeds a positive hash of the current time to keep it unique
            val fileName = if (isImage) {
                context?.getString(
                    R.string.label_image_name,
                    context.getString(R.string.str_base64).plus(System.currentTimeMillis()).hashCode()
                        .absoluteValue,
                    imageExtension
                    )
            } else {
                context?.getString(
                R.string.label_receipt_name,
                context.getString(R.string.str_base64).plus(System.currentTimeMillis())
                    .hashCode().absoluteValue,
                imageExtension
                )
            }
            // The recorded size is the length of the Base64 text, roughly four thirds of the raw
            // byte count, not the file size.
            return  ReceiptImage(id!!, fileName.toString(), encodedImage, encodedImage.length.toLong())
        }
    }
}
