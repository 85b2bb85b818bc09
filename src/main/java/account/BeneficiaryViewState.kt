package account

import androidx.databinding.BaseObservable

/**
 * What the add/edit beneficiary screen shows besides the form's values: its mode, its progress,
 * and which field errors are shown. A plain holder: whoever changes a flag calls
 * notifyPropertyChanged with the flag's id, so bound views see the change.
 */
class BeneficiaryViewState : BaseObservable() {

    // Mode of the screen
    @JvmField var isAdding = false
    @JvmField var isPrimary = false
    @JvmField var isEditing = false
    @JvmField var isNew = false
    @JvmField var formEnabled = false
    @JvmField var empty = false
    @JvmField var dependentSelectorHidden = false

    // Fields locked because a picked dependent fills them (the form unlocks them when "None" is picked)
    @JvmField var isFirstNameDisabled = false
    @JvmField var isLastNameDisabled = false
    @JvmField var isRelationshipDisabled = false
    @JvmField var isAddressDisabled = false
    @JvmField var isBirthDateDisabled = false
    @JvmField var isSsnDisabled = false

    // Progress
    @JvmField var isLoading = false
    @JvmField var requesting = false
    @JvmField var saving = false
    @JvmField var errorVisible = false

    // Fields the user has left at least once
    @JvmField var firstNameTouched = false
    @JvmField var lastNameTouched = false
    @JvmField var ssnTouched = false
    @JvmField var dobTouched = false
    @JvmField var typeEmpty = false

    // Field errors shown
    @JvmField var firstNameErrorEnabled = false
    @JvmField var isLastNameErrorEnabled = false
    @JvmField var ssnErrorEnabled = false
    @JvmField var birthDateErrorEnabled = false
    @JvmField var isAddressErrorEnabled = false
    @JvmField var cityErrorEnabled = false
    @JvmField var zipErrorEnabled = false
}
