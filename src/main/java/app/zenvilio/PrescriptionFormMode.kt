package app.zenvilio

/**
 * What the prescription form does on save: add a new prescription or modify the one it was
 * filled from.
 */
enum class PrescriptionFormMode {
    ADD,
    MODIFY
}
