/*
 * Backs the beneficiaries page and its add or edit form. loadBeneficiaries keeps the account and
 * loads its primary and contingent beneficiaries into two events; save and delete read that
 * account and do nothing until it is set. onSavePressed checks the form state and posts the
 * errors; with none, it hands the form's values to addBeneficiary, which builds and sends the add
 * request. Dependents load when the view model is made, and choosing one by index loads its
 * profile for the form. A callback on the form state drops stale error states as fields are
 * filled.
 */
package account

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.extensions.ObservableString
import app.extensions.ObservableValue
import app.extensions.SingleLiveEvent
import app.extensions.AlwaysTruePredicate
import app.extensions.FormatValidator
import app.extensions.ValidatedField
import app.extensions.ValidatorsKt
import app.common.DateFormats
import app.profile.DependentErrorState
import app.provider.BeneficiaryRepository
import app.viewmodel.BaseViewModel
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zenrador.fismobile.api.model.ApiAddBeneficiaryRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.BeneficiaryTypeCode
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.flex.fismobile.R
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class ViewBeneficiariesViewModel(val viewBeneficiariesProvider: BeneficiaryRepository) : BaseViewModel() {

    /**
     * Must be set before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var profileUser: ProfileUser

    /**
     * The page's flags; the set methods below change this object in place rather than replacing
     * the value.
     */
    @JvmField
    val viewState = ObservableValue(BeneficiaryViewState())

    // Primary
    val beneficiaries = createEvent<List<ViewBeneficiaries>>()

    //Contigent
    val beneficiaryList = createEvent<List<ViewBeneficiaries>>()

    val hsaAccountInfo = createEvent<ApiHSAAccountInfo>()

    // Form errors
    @JvmField
    val errors = SingleLiveEvent<List<DependentErrorState>>()
    /**
     * The live list the form shows. onSavePressed replaces its contents, and the form state
     * callback in init removes or adds single states as fields change.
     */
    @JvmField
    val errorStates = ObservableArrayList<DependentErrorState>()

    /**
     * Shared with the form; onSavePressed and addBeneficiary read its fields when the user saves.
     */
    @JvmField
    val formState = DependentFormState()

    /** Fires when a beneficiary is added */
    val saveEvent = createEvent<Unit>()

    val cancelEvent = createEvent<Unit>()

    var onDismiss: (() -> Unit)? = null

    val deleteEvent = createEvent<Unit>()

    /**
     * Loaded in init from the provider's dependents for the signed-in user.
     */
    val dependents = createRequest<List<Dependent>>()

    /** Runs a deletion for the signed-in user; deleteEvent reports it. */
    @JvmField
    val deleteBeneficiaryTask = DeleteTask()

    /**
     * Takes the scope and a prepared deletion from the caller, so onDeletePressed picks the
     * beneficiary and account before the launch.
     */
    inner class DeleteTask {
        fun launch(scope: CoroutineScope, deletion: DeleteBeneficiaryCoroutine) =
            deleteEvent.launchWithUser(scope) { userInfo, _ -> deletion(userInfo) }
    }


    val dependentProfile = createEvent<ApiDependentProfileResponse>()

    /** The account whose beneficiaries were loaded last: the form adds to / edits in it. */
    var account: Account? = null

    /** The beneficiary the form edits (set when its edit is chosen on the beneficiaries page). */
    var editedBeneficiary: ViewBeneficiaries? = null

    /** The beneficiary the form edits now: none while it adds one. */
    private val beneficiaryInForm: ViewBeneficiaries?
        get() = if (viewState.value?.isAdding == true) null else editedBeneficiary

    /** Asks the form to offer the relationships (the form shows the choice). */
    val relationshipDialogEvent = SingleLiveEvent<Unit>()

    /**
     * Only raises the event; nothing here waits for the choice.
     */
    fun openRelationshipDialog() {
        relationshipDialogEvent.value = Unit
    }

    /**
     * The dependent picked in the form's sheet: 0 is the sheet's leading "None" (the form is
     * cleared), any other index the dependent before it in [dependents], whose profile fills the form.
     */
    var selectedDependentIndex: Int = 0
        set(value) {
            // Each change launches a fresh profile load under dependentProfile for the signed-in
            // user.
            field = value
            dependentProfile.launchWithUser(viewModelScope) { user, _ ->
                val picked = if (value > 0) {
                    // Fetches the dependents again and picks by value - 1, so index 3 takes the
                    // third dependent (position 2). An index past the end gives null rather than
                    // throwing.
                    viewBeneficiariesProvider.dependents(user.tpaId, user.employerId, user.employeeId).getOrNull(value - 1)
                } else null
                // With nothing picked (index 0 or out of range), the block yields null and no
                // details are requested; otherwise the details are fetched by the dependent's id.
                picked?.let {
                    viewBeneficiariesProvider.service.dependentDetails(DeviceUtils.deviceId(), user.tpaId,
                        user.employerId, user.employeeId, it.dependentId)
                }
            }
        }

    /** Deletes the beneficiary the form edits (none when it adds); deleteEvent reports it. */
    fun onDeletePressed() {
        // While adding, the form holds no beneficiary, so nothing is deleted; the delete also
        // needs an account from loadBeneficiaries.
        val beneficiary = beneficiaryInForm ?: return
        val account = account ?: return
        // A new deletion object is built per press, holding this account and beneficiary.
        deleteBeneficiaryTask.launch(viewModelScope, DeleteBeneficiaryCoroutine(this, account, beneficiary))
    }

    /**
     * Checks the form's names (and, when adding, the SSN) by their rules and posts the errors; with
     * none, adds a beneficiary of [beneficiaryType] (1 primary, 2 contingent) or, when editing
     * (type 0), stores the edited one again under its type, number, percentage and SSN.
     */
    fun onSavePressed(beneficiaryType: Int) {
        // Without an account from loadBeneficiaries, nothing is checked, posted or saved.
        val account = account ?: return
        val found = mutableListOf<DependentErrorState>()
        // Each check yields one error resource. Only the two listed ones map to error states, so
        // R.string.empty adds nothing.
        when (formState.getFirstNameErrorRes()) {
            R.string.dependent_editor_error_firstname_required -> found.add(DependentErrorState.FIRST_NAME_EMPTY)
            R.string.dependent_editor_error_first_name_invalid_digits -> found.add(DependentErrorState.FIRST_NAME_INVALID_DIGITS)
        }
        when (formState.getLastNameErrorRes()) {
            R.string.dependent_editor_error_lastname_required -> found.add(DependentErrorState.LAST_NAME_EMPTY)
            R.string.dependent_editor_error_last_name_invalid_digits -> found.add(DependentErrorState.LAST_NAME_INVALID_DIGITS)
        }
        // The SSN is checked only when adding; an edited beneficiary keeps its stored SSN.
        val edited = beneficiaryInForm
        if (edited == null) {
            when (formState.getSsnErrorRes()) {
                R.string.dependent_editor_error_ssn_required -> found.add(DependentErrorState.SSN_EMPTY)
                R.string.dependent_editor_error_ssn_length -> found.add(DependentErrorState.SSN_INVALID)
            }
        }
        // The list is replaced in full, so errors from an earlier save that are now fixed
        // disappear; errors is posted even when the list is empty.
        errorStates.clear()
        errorStates.addAll(found)
        errors.value = found
        if (found.isNotEmpty()) return
        // Relationship falls back to 0 when none was chosen.
        val relationship = formState.relationship?.value ?: 0
        if (edited == null) {
            // Adding sends number 0, percentage 0 and an empty SSN, so addBeneficiary takes the
            // form's SSN. The primary flag is true only when beneficiaryType equals the primary
            // type code, and a missing birth date becomes the current time.
            addBeneficiary(account, beneficiaryType.toString(), 0, beneficiaryType == BeneficiaryTypeCode.PRIMARY.type,
                relationship, 0, "", formState.birthDate ?: Date())
        } else {
            // Editing reuses the stored type, number, percentage and SSN, using 0 or empty text
            // where they are null; names, address and birth date still come from the form.
            addBeneficiary(account, edited.beneficiaryTypeCde.toString(), edited.beneficiaryNumber ?: 0,
                edited.beneficiaryTypeCde == BeneficiaryTypeCode.PRIMARY.type, relationship, edited.percentage ?: 0,
                edited.beneficiarySsn.orEmpty(), formState.birthDate ?: Date())
        }
    }


    /**
     * Fetches the list for the contingent type code, with the account's flex key sent as text.
     */
    suspend fun loadContingentBeneficiaries(userInfo: UserInfo,
                                            account: Account
    ): List<ViewBeneficiaries> {
        // Any exception is passed on to the caller, so a failed load is reported as an error.
        return try {          val loadedData = viewBeneficiariesProvider.fetchBeneficiaries(
              DeviceUtils.deviceId(), userInfo.tpaId,
              userInfo.employerId, userInfo.employeeId,
              BeneficiaryTypeCode.CONTIGENT.type,
              account.flexKey.toString()
                )
            return loadedData
        }catch (exp:Exception){
            throw exp
        }
    }

    /**
     * Same request as the contingent load, but with the primary type code.
     */
    suspend fun loadPrimaryBeneficiaries(userInfo: UserInfo,
                                         account: Account
    ): List<ViewBeneficiaries> {
        // Any exception is passed on to the caller, so a failed load is reported as an error.
        return try {
            val loadedData = viewBeneficiariesProvider.fetchBeneficiaries(
                DeviceUtils.deviceId(), userInfo.tpaId,
                userInfo.employerId, userInfo.employeeId,
                BeneficiaryTypeCode.PRIMARY.type,
                account.flexKey.toString()
            )
            return loadedData
        } catch (exp: Exception) {
            throw exp
        }
    }


    /**
     * Adds a beneficiary built from [formState] and the given values.
     */
    fun addBeneficiary(account: Account,
                       beneficiaryTypeCode:String,
                       beneficiarySeq:Int,
                       primaryBeneficiary: Boolean,
                       relationship:Int,
                       percentage:Int,
                       profileSsn:String,
                       birthDate:Date
    ) {
        // Runs under saveEvent for the signed-in user, so observers of that event see the add's
        // outcome.
        saveEvent.launchWithUser(viewModelScope) { userInfo, _ ->
            val info = formState
            val benRequest : ApiAddBeneficiaryRequest
            // The name is sent as last, comma, first, each trimmed: first "Ann " and last " Lee"
            // become "Lee, Ann"; two blank fields give ", ".
            val flastName = "${info.lastName.valueOrDefault("").trim()}, ${info.firstName.valueOrDefault("").trim()}"
            val address1 = info.address1.valueOrDefault("").trim()
            val address2 = info.address2.valueOrDefault("").trim()
            val city = info.city.valueOrDefault("").trim()
            val state = info.state
            // Only digits are kept, so "12345-6789" becomes "123456789".
            val zip = info.zip.valueOrDefault("").filter { it.isDigit() }
            // Null when the form has no birth date; the birthDate parameter is passed too, so the
            // request carries both.
            var formateBirthdate = info.birthDate?.let {
                DateFormats.dateFormat.format(it)
            }
            // A non-empty profileSsn wins; otherwise the form's SSN is used with non-digits
            // removed, for example "123-45-6789" becomes "123456789".
            var ssn = profileSsn.ifEmpty { info.ssn.valueOrDefault("").filter { it.isDigit() } }
            // The arguments are positional, so their order must match the request's constructor.
            benRequest = ApiAddBeneficiaryRequest(address1, address2, beneficiaryTypeCode, flastName,
                relationship, ssn, beneficiarySeq, formateBirthdate, city, account.flexAccountId,
                primaryBeneficiary, birthDate, percentage, state, userInfo.tpaId, zip)
            viewBeneficiariesProvider.service.addBeneficiary(userInfo.tpaId,userInfo.employerId,userInfo.employeeId,
                request = benRequest)
        }
    }

    /**
     * The account is stored first so save and delete can use it. Both loads then start at once and
     * fill separate events: primary into beneficiaries, contingent into beneficiaryList.
     */
    fun loadBeneficiaries(account: Account) {
        this.account = account
        beneficiaries.launchWithUser(viewModelScope) { userInfo, _ ->
            loadPrimaryBeneficiaries(userInfo, account)
        }
        beneficiaryList.launchWithUser(viewModelScope) { userInfo, _ ->
            loadContingentBeneficiaries(userInfo, account)
        }
    }

    /**
     * Changes the flag in place and notifies listeners under its fixed property id; with no view
     * state value, nothing happens. The setters below work the same way.
     */
    fun setFormEnabled(value: Boolean) {
        viewState.value?.apply {
            formEnabled = value
            notifyPropertyChanged(8)
        }
    }

    fun setEditing(value: Boolean) {
        viewState.value?.apply {
            isEditing = value
            notifyPropertyChanged(15)
        }
    }

    fun setEmpty(value: Boolean) {
        viewState.value?.apply {
            empty = value
            notifyPropertyChanged(48)
        }
    }

    fun setShowProgress(value: Boolean) {
        viewState.value?.apply {
            isLoading = value
            notifyPropertyChanged(66)
        }
    }

    fun setErrorVisible(value: Boolean) {
        viewState.value?.apply {
            errorVisible = value
            notifyPropertyChanged(72)
        }
    }


    /**
     * State of the beneficiary form.
     */
    class DependentFormState : BaseObservable() {

        /**
         * Both names use the not-blank and allowed-symbols group, whose rules the error methods
         * below read back by tag.
         */
        val firstName = ValidatorsKt.notBlankAndSymbolsGroup<String>()
        val lastName = ValidatorsKt.notBlankAndSymbolsGroup<String>()

        var middleName: String? = null

        var suffix: String? = null

        /** The form's second title line (cleared with the form). */
        var subtitle: String? = null

        /**
         * Holds two rules: a format rule tagged "SSN" that needs exactly nine digits, and a
         * not-blank rule. getSsnErrorRes reads them back by tag.
         */
        val ssn = ObservableString<String>(arrayListOf<ValidatedField>().apply {
            add(FormatValidator("SSN", listOf("[000000000]"), Regex("\\d{9}"), AlwaysTruePredicate.instance as (String) -> Boolean))
            add(ValidatorsKt.notBlankRule())
        }, null)

        val address1 = ValidatorsKt.notBlankAndSymbolsGroup<String>()
        val address2 = ValidatorsKt.allowedSymbolsGroup<String>()
        val city = ValidatorsKt.notBlankAndSymbolsGroup<String>()

        var relationship: EmployeeRelationEnum? = null

        var state = ""
            set(value) {
                field = value
                // Notifies under id 82, the id the init callback handles to clear STATE_EMPTY.
                notifyPropertyChanged(82)
            }

        /**
         * Zip must be non-blank and pass the zip validator; getZipErrorRes reads these by tag.
         */
        val zip = ObservableString<String>(arrayListOf<ValidatedField>().apply {
            add(ValidatorsKt.notBlankRule())
            add(ValidatorsKt.zipValidator())
        }, null)
        var birthDate: Date? = null
        val dependents = ObservableField<Dependent>()



        /**
         * Checks in order, so blank wins over bad symbols and an empty name reports only that it
         * is required. With no fault, it returns R.string.empty.
         */
        fun getFirstNameErrorRes(): Int {
            return when {
                !firstName.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_firstname_required
                !firstName.createRule("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_first_name_invalid_digits
                else -> R.string.empty
            }
        }

        fun getLastNameErrorRes(): Int {
            return when {
                !lastName.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_lastname_required
                !lastName.createRule("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_last_name_invalid_digits
                else -> R.string.empty
            }
        }


        fun getAddress1ErrorRes(): Int {
            return when {
                !address1.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_address1_required
                // Uses the non-short-circuit or, so both address lines are checked and a bad
                // second line is reported under the first.
                !address1.createRule("ALLOWED_SYMBOLS_TAG").get() or !address2.createRule("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_address_invalid_digits
                else -> R.string.empty
            }
        }

        fun getCityErrorRes(): Int {
            return when {
                !city.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_city_required
                !city.createRule("ALLOWED_SYMBOLS_TAG").get() -> R.string.dependent_editor_error_city_invalid_digits
                else -> R.string.empty
            }
        }

        /**
         * A blank SSN reports required before the nine-digit format rule is tried.
         */
        fun getSsnErrorRes(): Int {
            return when {
                !ssn.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_ssn_required
                !ssn.createRule("SSN").get() -> R.string.dependent_editor_error_ssn_length
                else -> R.string.empty
            }
        }



        fun getZipErrorRes(): Int {
            return when {
                !zip.createRule("NOT_BLANK").get() -> R.string.dependent_editor_error_zip_empty
                !zip.createRule("ZIP").get() -> R.string.dependent_editor_error_zip_5_char
                else -> R.string.empty
            }
        }

  }

    init {
        // Keeps errorStates in step with single field changes between save checks.
        formState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only changes sent by the form state are handled.
                if (sender !is ViewBeneficiariesViewModel.DependentFormState) {
                    return
                }


                val errorStates = errorStates

                when (propertyId) {

                    // relationship
                    12 -> {
                        if (formState.relationship != null) {
                            // Loops so that every copy of the state goes, since each remove drops
                            // only one.
                            while (errorStates.contains(DependentErrorState.RELATIONSHIP_EMPTY)) {
                                errorStates.remove(DependentErrorState.RELATIONSHIP_EMPTY)
                            }
                        }
                    }

                    // state
                    82 -> {
                        // Choosing any non-empty state clears the missing-state error; clearing
                        // the state does not add it back.
                        if (formState.state.isNotEmpty()) {
                            while (errorStates.contains(DependentErrorState.STATE_EMPTY)) {
                                errorStates.remove(DependentErrorState.STATE_EMPTY)
                            }
                        }
                    }

                    // birth date
                    21 -> {
                        val birthDate = formState.birthDate

                        // Unlike the other fields, a cleared birth date adds BIRTH_DATE_EMPTY
                        // right away, before any save.
                        if (birthDate != null) {
                            while (errorStates.contains(DependentErrorState.BIRTH_DATE_EMPTY)) {
                                errorStates.remove(DependentErrorState.BIRTH_DATE_EMPTY)
                            }
                        } else {
                            // Checked first so the state is never listed twice.
                            if (!errorStates.contains(DependentErrorState.BIRTH_DATE_EMPTY)) {
                                errorStates.add(DependentErrorState.BIRTH_DATE_EMPTY)
                            }
                        }
                    }
                }
            }
        })


        // Starts loading the dependents as soon as the view model exists, so the form's sheet can
        // list them.
        dependents.loadInScopeWithUser(viewModelScope) { user, _ ->
            viewBeneficiariesProvider.dependents(user.tpaId, user.employerId, user.employeeId)
        }
    }
}
