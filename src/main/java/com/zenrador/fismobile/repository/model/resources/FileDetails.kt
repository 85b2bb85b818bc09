package com.zenrador.fismobile.repository.model.resources

data class FileDetails(
    val fileFormat: Int?
)
