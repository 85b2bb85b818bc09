/*
 * One error of a dependent's or beneficiary's form, in form order: the view models put these in
 * their error lists when a rule of the field fails, and the fragments scroll to the field of the
 * first one.
 */
package app.profile;

public enum DependentErrorState {
    FIRST_NAME_EMPTY,
    FIRST_NAME_INVALID_DIGITS,
    INITIAL_INVALID_DIGITS,
    LAST_NAME_EMPTY,
    LAST_NAME_INVALID_DIGITS,
    BIRTH_DATE_EMPTY,
    RELATIONSHIP_EMPTY,
    SSN_EMPTY,
    SSN_INVALID,
    INVALID_PHONE,
    ADDRESS_EMPTY,
    ADDRESS_INVALID_DIGITS,
    CITY_EMPTY,
    CITY_INVALID_DIGITS,
    STATE_EMPTY,
    ZIP_EMPTY,
    ZIP_INVALID,
    SHIPPING_ADDRESS_EMPTY,
    SHIPPING_ADDRESS_INVALID_DIGITS,
    SHIPPING_CITY_EMPTY,
    SHIPPING_CITY_INVALID_DIGITS,
    SHIPPING_STATE_EMPTY,
    SHIPPING_ZIP_EMPTY,
    SHIPPING_ZIP_INVALID
}
