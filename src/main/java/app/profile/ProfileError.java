/*
 * One error of the edit-profile form, in form order. The save check collects these for every
 * field that fails its rules, and the form's bindings show the matching messages.
 */
package app.profile;

public enum ProfileError {
    EMAIL_ERROR,
    PHONE_ERROR,
    MOB_PHONE_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR
}
