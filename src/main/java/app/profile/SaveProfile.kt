/*
 * The save of the edit-profile screen (the fragment's saveProfile(); BranchClickListener case 15
 * holds the same checks): every field is touched and checked with no early exit, so one tap
 * collects all errors. With errors, profileErrors gets them (the binding shows each field's
 * message) and participantsEvent hands them to the screen; with none, the form is saved and the
 * profile as it then stands is delivered through profileLiveData.
 */
package app.profile

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import com.flex.fismobile.R
import com.zenrador.fismobile.api.service.ApiEmployeeService
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.user.UserInfo

fun EmployeeProfileViewModel.saveProfile() {
    val errors = mutableListOf<ProfileError>()
    form.apply {
        email.markTouched()
        // The email is flagged only when isValid is false and at least one of the NOT_BLANK or
        // EMAIL checks also fails.
        if (!email.isValid && !(email.createRule("NOT_BLANK").get() && email.createRule("EMAIL").get()))
            errors.add(ProfileError.EMAIL_ERROR)
        // Phone and mobile are optional: a blank value passes whatever its validity.
        phone.markTouched()
        if (!phone.rawValue.isNullOrBlank() && !phone.isValid) errors.add(ProfileError.PHONE_ERROR)
        mobileNumber.markTouched()
        if (!mobileNumber.rawValue.isNullOrBlank() && !mobileNumber.isValid) errors.add(ProfileError.MOB_PHONE_ERROR)
        addressLine1.markTouched()
        addressLine2.markTouched()
        if (!addressLine1.isValid || !addressLine2.isValid) errors.add(ProfileError.ADDRESS_ERROR)
        city.markTouched()
        if (!city.isValid) errors.add(ProfileError.CITY_ERROR)
        // Index 0 counts as no state selected.
        if (billingStateIndex == 0) errors.add(ProfileError.STATE_ERROR)
        zip.markTouched()
        if (!zip.isValid) errors.add(ProfileError.ZIP_ERROR)
        if (shippingDifferent) {
            shippingAddressLine1.markTouched()
            shippingAddressLine2.markTouched()
            if (!shippingAddressLine1.isValid || !shippingAddressLine2.isValid) errors.add(ProfileError.SHIPPING_ADDRESS_ERROR)
            shippingCity.markTouched()
            if (!shippingCity.isValid) errors.add(ProfileError.SHIPPING_CITY_ERROR)
            if (shippingStateIndex == 0) errors.add(ProfileError.SHIPPING_STATE_ERROR)
            shippingZip.markTouched()
            if (!shippingZip.isValid) errors.add(ProfileError.SHIPPING_ZIP_ERROR)
        }
    }
    // Cleared on every save so errors of an earlier attempt never stay.
    profileErrors.clear()
    if (errors.isEmpty()) {
        profileLiveData.loadInScopeWithUser(viewModelScope) { userInfo, _ -> saveProfileCoroutine(this, userInfo) }
    } else {
        profileErrors.addAll(errors)
        participantsEvent.value = errors
    }
}

/**
 * Sends what the form edits (e-mail, phones, home and shipping address; the bank numbers as they are)
 * and reads the profile back.
 */
suspend fun saveProfileCoroutine(viewModel: EmployeeProfileViewModel, userInfo: UserInfo): ProfileUser {
    val form = viewModel.form
    // The form keeps each state as its position in the "code|name" entries.
    val states = viewModel.getApplication<Application>().resources.getStringArray(R.array.states)
    fun state(index: Int) = states.getOrNull(index)?.substringBefore('|')
    val shipping = form.shippingDifferent
    viewModel.employeeService.updateProfile(
        DeviceUtils.deviceId(),
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        ApiEmployeeService.ProfileUpdateRequest(
            form.email.text ?: "", userInfo.bankAccountNumber, userInfo.bankRoutingNumber, true,
            phone = form.phone.rawValue?.filter(Char::isDigit),
            mobileNumber = form.mobileNumber.rawValue?.filter(Char::isDigit),
            addressLine1 = form.addressLine1.rawValue,
            addressLine2 = form.addressLine2.rawValue,
            city = form.city.rawValue,
            state = state(form.billingStateIndex),
            zip = form.zip.rawValue,
            isShippingAddressSameAsBilling = !shipping,
            shippingAddressLine1 = if (shipping) form.shippingAddressLine1.rawValue else null,
            shippingAddressLine2 = if (shipping) form.shippingAddressLine2.rawValue else null,
            shippingAddressCity = if (shipping) form.shippingCity.rawValue else null,
            shippingAddressState = if (shipping) state(form.shippingStateIndex) else null,
            shippingAddressZip = if (shipping) form.shippingZip.rawValue else null
        )
    )
    return viewModel.employeeService.getProfile(DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true)
}
