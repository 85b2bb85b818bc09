/*
 * Lists the screens known to analytics, each with the name reported in event properties and an
 * optional navigation destination id. Entries built with the four-argument constructor and mask 2
 * have no id and count as out of navigation. EventTrackingCallback uses that flag to decide which
 * screens to append to the history. The Companion lookups scan values() in declaration order and
 * return the first entry whose id equals the given one, or null when none does.
 */
package analytics;

import com.flex.fismobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

public enum Screen {
    HOME("Home", Integer.valueOf(R.id.home_fragment)),
    /**
     * First entry without a navigation id, so a lookup with a null id, or with a null destination,
     * returns MENU rather than null.
     */
    MENU("Menu", null, 2, null),
    OPPORTUNITIES("Opportunities", Integer.valueOf(R.id.opportunities_fragment)),
    ACCOUNT_ACTIVITY("Account Activity", Integer.valueOf(R.id.account_activity_fragment)),
    ACCOUNTS("Accounts", Integer.valueOf(R.id.accounts_fragment)),
    SUBMIT_CLAIM("Submit Claim", Integer.valueOf(R.id.claims_portal)),
    SCHEDULED_PAYMENTS("Scheduled Payments", Integer.valueOf(R.id.bill_pay_list)),
    FIND_CARE("Find Care", Integer.valueOf(R.id.find_care_fragment)),
    FUNDING_CALCULATOR("Funding Calculator", Integer.valueOf(R.id.funding_calculator_fragment)),
    HSA_DETAILS("HSA Details", null, 2, null),
    FSA_DETAILS("FSA Details", null, 2, null),
    CONTACT_US("Contact Us", Integer.valueOf(R.id.contact_us_fragment)),
    NOTIFICATION_METHOD("Notification Method", Integer.valueOf(R.id.message_settings_fragment)),
    NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", Integer.valueOf(R.id.message_setting_item_fragment)),
    EDIT_PROFILE("Edit Profile", Integer.valueOf(R.id.edit_profile_fragment)),
    ADD_DEPENDENT("Add Dependent", Integer.valueOf(R.id.add_dependent_graph)),
    PROFILE_VALIDATION("Profile Validation", Integer.valueOf(R.id.fragment_account_validation)),
    PROFILE("Profile", Integer.valueOf(R.id.profile_graph)),
    DEPENDENT_PROFILE("Dependent Profile", Integer.valueOf(R.id.dependent_details_fragment)),
    EDIT_DEPENDENT_PROFILE("Edit Dependent", Integer.valueOf(R.id.edit_dependent_fragment)),
    CARDS("My Cards", Integer.valueOf(R.id.cards_graph)),
    CARDS_LOST_STOLEN("Report Lost/Stolen Card", Integer.valueOf(R.id.report_lost_stolen_fragment)),
    CARD_REQUEST("Request Card", Integer.valueOf(R.id.request_card_fragment)),
    MAKE_CONTRIBUTION("Make a Contribution", Integer.valueOf(R.id.make_contribution_fragment)),
    CONTRIBUTION_DATE("Contribution Date", Integer.valueOf(R.id.contribution_date_fragment)),
    BILL_PAY_WITHDRAWAL_ACCOUNT("Withdrawal Account", Integer.valueOf(R.id.bill_pay_withdrawal_account)),
    BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Edit Withdrawal Account", Integer.valueOf(R.id.bill_pay_edit_withdrawal_account)),
    CONTRIBUTION_PREVIEW("Contribution Preview", Integer.valueOf(R.id.contribution_preview_fragment)),
    CONTRIBUTION_CONFIRMATION("Contribution Confirmation", Integer.valueOf(R.id.contribution_confirmation_fragment)),
    /**
     * Display names are not unique: FIND_CARE_SEARCH and FIND_CARE_TYPE_SEARCH also report Find
     * Care, so events from these three screens show the same screen name.
     */
    FIND_CARE_SEARCH("Find Care", Integer.valueOf(R.id.find_care_search_fragment)),
    FIND_CARE_TYPE_SEARCH("Find Care", Integer.valueOf(R.id.care_type_search_fragment)),
    MEDICINE_CABINET("Medicine Cabinet", Integer.valueOf(R.id.medicine_cabinet_fragment)),
    /**
     * Shares the Medicine Cabinet name with MEDICINE_CABINET, just as the two drug search entries
     * below share Drug Search.
     */
    MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet", Integer.valueOf(R.id.prescription_details_fragment)),
    MEDICINE_CABINET_ADD_PRESCRIPTION("Add a Prescription", Integer.valueOf(R.id.add_prescription_fragment)),
    MEDICINE_CABINET_ADD_PHARMACY("Edit Pharmacy", Integer.valueOf(R.id.pharmacy_name_search_fragment)),
    GOODBUY_RX("GoodbuyRX Card", Integer.valueOf(R.id.goodbuy_saving_card_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH("Drug Search", Integer.valueOf(R.id.drug_search_fragment)),
    MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Drug Search", Integer.valueOf(R.id.drug_search_results_fragment)),
    ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Summary", Integer.valueOf(R.id.account_activity_summary_fragment)),
    ACCOUNT_ACTIVITY_MARK_AS_PAID("Mark as Paid", Integer.valueOf(R.id.mark_as_paid_fragment)),
    FUNDING_CALC_EDIT_CONDITIONS("User Condition", Integer.valueOf(R.id.edit_conditions_fragment)),
    INSURANCE_CONFIRM_PROVIDER("Confirm your information", Integer.valueOf(R.id.confirm_insurance_provider_fragment)),
    INSURANCE_SUCCESS("Insurance Information Confirmation", Integer.valueOf(R.id.insurance_provider_success_fragment)),
    /**
     * The account tab entries from here through ACCOUNT_HSA_STATEMENTS have no destination id, so
     * they are always treated as out of navigation.
     */
    ACCOUNT_DETAILS("Details", null, 2, null),
    ACCOUNT_CONTRIBUTIONS("Contributions", null, 2, null),
    ACCOUNT_INVESTMENTS("Investments", null, 2, null),
    ACCOUNT_HSA_ADVANCE("HSA_Advance", null, 2, null),
    ACCOUNT_TAX_FORM("2131953465", null, 2, null),
    ACCOUNT_HSA_STATEMENTS("2131952681", null, 2, null),
    PRODUCTS("Products", Integer.valueOf(R.id.products_fragment)),
    MERCHANTS("Merchants", Integer.valueOf(R.id.find_store_fragment)),
    MERCHANTS_LISTS("Merchants Lists", Integer.valueOf(R.id.find_store_list_fragment)),
    MOBILE_PHONE_ADD_SUCCESS("Text Notification Confirmation", Integer.valueOf(R.id.opportunity_add_mobile_phone_success_fragment)),
    EMAIL_ADD_SUCCESS("Email Notification Confirmation", Integer.valueOf(R.id.opportunity_add_email_address_success_fragment));
    
    public static final Companion Companion = new Companion();
    /**
     * Null marks a screen reached without a navigation destination; the lookups compare it by
     * value with destination ids.
     */
    private final Integer navigationId;
    /**
     * Sent as the value of the Event previous, current and destination screen properties.
     */
    private final String screenName;

    public static final class Companion {
        /**
         * Compares the destination's boxed id with each entry's id using areEqual, so an Integer
         * equal in value matches even when it is a different object.
         */
        public static Screen findByDestination(NavDestination destination) {
            for (Screen screen : Screen.values()) {
                if (Intrinsics.areEqual(destination != null ? destination.getId() : null, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }

        /**
         * Same scan as findByDestination, on an id already in hand; an id that no entry carries
         * gives null.
         */
        public static Screen findByNavigationId(Integer navigationId) {
            for (Screen screen : Screen.values()) {
                if (Intrinsics.areEqual(navigationId, screen.getNavigationId())) {
                    return screen;
                }
            }
            return null;
        }
    }

    Screen(String screenName, Integer navigationId) {
        this.screenName = screenName;
        this.navigationId = navigationId;
    }

    // Default-argument form: bit 2 of the mask leaves the navigation id unset.
    Screen(String screenName, Integer navigationId, int mask, DefaultConstructorMarker marker) {
        this(screenName, (mask & 2) != 0 ? null : navigationId);
    }

    public final Integer getNavigationId() {
        return this.navigationId;
    }

    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * True exactly for MENU, the details entries and the account tab entries declared with mask 2.
     */
    public final boolean isOutOfNavigation() {
        return this.navigationId == null;
    }
}
