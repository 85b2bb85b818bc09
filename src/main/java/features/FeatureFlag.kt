package features

/**
 * The participant access rights the app checks, one bit each in
 * UserInfo.participantAccessRights. The bit values are this project's own: the stand-in server
 * must use the same.
 */
enum class FeatureFlag(val value: Long) {
    AccessDependentInfo(1L shl 0),
    AddDependent(1L shl 1),
    ClaimEntry(1L shl 2),
    CreateDependentCard(1L shl 3),
    DirectDepositBankAccountValidation(1L shl 4),
    EmailUpdates(1L shl 5),
    MarkAsInEligible(1L shl 6),
    NorveLio(1L shl 7),
    ParticipantTransaction(1L shl 8),
    ReceiptUpload(1L shl 9),
    RequireDependentDOBSSN(1L shl 10),
    UpdateDemoInfo(1L shl 11),
    UpdateDirectDepositInfo(1L shl 12),
    ViewDirectDepositInfo(1L shl 13),
    RequestNewCard(1L shl 14)
}

/**
 * True when the flag's bit is set in these rights.
 */
fun Long.hasFlag(flag: FeatureFlag): Boolean = (this and flag.value) != 0L
