package com.zenrador.fismobile.repository.model.receipt

import com.zenrador.fismobile.api.model.ApiReceiptParams

fun ReceiptImage.toApiReceiptParams(): ApiReceiptParams = ApiReceiptParams(id, fileName, encodedImage, fileSize)

// Same JVM signature as the extension above, hence its own JVM name.
@JvmName("toApiReceiptParamsOf")
fun toApiReceiptParams(image: ReceiptImage): ApiReceiptParams = image.toApiReceiptParams()
