package com.zenrador.fismobile;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.flex.fismobile.R;
import java.util.HashMap;

/**
 * Subclass of the androidx data binding DataBinderMapper. This class holds the two lookup tables:
 * layoutIds and LayoutIdMap.layoutIdsByName.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 306 matches the number of distinct layout resources in LayoutIdMap: 319 tag keys
     * minus 13 qualified duplicates (twelve sw600dp tags and one sw720dp tag) leaves 306 layouts.
     * The capacity is only an initial size, not a limit. SparseIntArray stores int keys and int
     * values without boxing. A lookup of a missing key returns 0, or the caller's default, rather
     * than null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(306);

    // Maps each layout tag ("layout[-qualifier]/name_0") to its layout resource id.
    public static final class LayoutIdMap {
        /**
         * Sized to the 319 entries put below. HashMap rounds 319 up to a 512-slot table, and with
         * the default load factor of 0.75 it only resizes past 384 entries, so filling this map
         * never triggers a rehash. Adding entries beyond 384 would cause one resize, which costs
         * time but does not change behaviour.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(319);

        static {
            // Lookups must use the exact key string, including the folder prefix and the "_0"
            // suffix. "account_info_row" or "layout/account_info_row" without the suffix are
            // different keys. HashMap.get returns null for any key not put here, so a caller that
            // unboxes the result to int must check for null first.
            layoutIdsByName.put("layout/account_info_row_0", R.layout.account_info_row);
            layoutIdsByName.put("layout/account_item_action_0", R.layout.account_item_action);
            layoutIdsByName.put("layout/account_item_spending_info_content_0", R.layout.account_item_spending_info_content);
            layoutIdsByName.put("layout/account_list_item_0", R.layout.account_list_item);
            layoutIdsByName.put("layout/account_list_simple_item_0", R.layout.account_list_simple_item);
            layoutIdsByName.put("layout/account_preferences_adapter_0", R.layout.account_preferences_adapter);
            layoutIdsByName.put("layout/activity_login_0", R.layout.activity_login);
            layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByName.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            layoutIdsByName.put("layout/activity_web_view_0", R.layout.activity_web_view);
            layoutIdsByName.put("layout/adapter_account_details_menu_item_0", R.layout.adapter_account_details_menu_item);
            layoutIdsByName.put("layout/adapter_repayment_account_activity_0", R.layout.adapter_repayment_account_activity);
            layoutIdsByName.put("layout/adapter_repayment_account_activity_date_0", R.layout.adapter_repayment_account_activity_date);
            layoutIdsByName.put("layout/badge_view_0", R.layout.badge_view);
            layoutIdsByName.put("layout/bill_pay_item_0", R.layout.bill_pay_item);
            layoutIdsByName.put("layout/calendar_days_view_0", R.layout.calendar_days_view);
            layoutIdsByName.put("layout/calendar_header_view_0", R.layout.calendar_header_view);
            layoutIdsByName.put("layout/calendar_item_view_0", R.layout.calendar_item_view);
            layoutIdsByName.put("layout/calendar_months_view_0", R.layout.calendar_months_view);
            layoutIdsByName.put("layout/calendar_years_view_0", R.layout.calendar_years_view);
            layoutIdsByName.put("layout/care_type_search_fragment_0", R.layout.care_type_search_fragment);
            layoutIdsByName.put("layout/chart_funding_calculator_balance_costs_0", R.layout.chart_funding_calculator_balance_costs);
            layoutIdsByName.put("layout/contribution_by_year_0", R.layout.contribution_by_year);
            layoutIdsByName.put("layout/contribution_per_pay_check_0", R.layout.contribution_per_pay_check);
            layoutIdsByName.put("layout/contribution_summary_0", R.layout.contribution_summary);
            layoutIdsByName.put("layout/coverage_period_spent_dialog_0", R.layout.coverage_period_spent_dialog);
            layoutIdsByName.put("layout/date_picker_view_0", R.layout.date_picker_view);
            // A qualified folder gets its own tag, but Android gives a layout name a single
            // R.layout id whatever folder it sits in. So both the "layout/" key and the
            // "layout-sw600dp/" key resolve to the same int. The map is therefore many-to-one: an
            // id cannot be turned back into a unique tag through this map.
            layoutIdsByName.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
            layoutIdsByName.put("layout/dependent_full_details_0", R.layout.dependent_full_details);
            layoutIdsByName.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
            layoutIdsByName.put("layout/dialog_more_menu_0", R.layout.dialog_more_menu);
            layoutIdsByName.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
            layoutIdsByName.put("layout/drug_search_item_0", R.layout.drug_search_item);
            layoutIdsByName.put("layout/drug_selectable_item_0", R.layout.drug_selectable_item);
            layoutIdsByName.put("layout/faq_item_0", R.layout.faq_item);
            layoutIdsByName.put("layout/find_care_all_insurances_fragment_0", R.layout.find_care_all_insurances_fragment);
            layoutIdsByName.put("layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_content);
            layoutIdsByName.put("layout/find_care_all_insurances_item_header_0", R.layout.find_care_all_insurances_item_header);
            layoutIdsByName.put("layout/find_care_fragment_0", R.layout.find_care_fragment);
            layoutIdsByName.put("layout/find_care_search_fragment_0", R.layout.find_care_search_fragment);
            layoutIdsByName.put("layout/find_store_fragment_0", R.layout.find_store_fragment);
            layoutIdsByName.put("layout/find_store_list_fragment_0", R.layout.find_store_list_fragment);
            layoutIdsByName.put("layout/form_view_withdrawal_account_0", R.layout.form_view_withdrawal_account);
            layoutIdsByName.put("layout/form_withdrawal_account_0", R.layout.form_withdrawal_account);
            layoutIdsByName.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            layoutIdsByName.put("layout/fragment_account_activity_0", R.layout.fragment_account_activity);
            layoutIdsByName.put("layout/fragment_account_activity_details_0", R.layout.fragment_account_activity_details);
            layoutIdsByName.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
            layoutIdsByName.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
            layoutIdsByName.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
            layoutIdsByName.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
            layoutIdsByName.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
            layoutIdsByName.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
            // Here the qualified key is put before the base key, unlike most pairs in this block.
            // The order of puts is irrelevant because every key string is distinct, so no put
            // overwrites another. If a key were ever repeated, the later put would silently
            // replace the earlier value and the map would hold fewer than 319 entries.
            layoutIdsByName.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
            layoutIdsByName.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
            layoutIdsByName.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
            layoutIdsByName.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
            layoutIdsByName.put("layout/fragment_account_preferences_0", R.layout.fragment_account_preferences);
            layoutIdsByName.put("layout/fragment_account_preferences_auto_payment_0", R.layout.fragment_account_preferences_auto_payment);
            layoutIdsByName.put("layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_preferences_auto_reimbursement);
            layoutIdsByName.put("layout/fragment_account_validation_0", R.layout.fragment_account_validation);
            layoutIdsByName.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
            layoutIdsByName.put("layout/fragment_add_beneficiary_0", R.layout.fragment_add_beneficiary);
            layoutIdsByName.put("layout/fragment_add_dependent_0", R.layout.fragment_add_dependent);
            layoutIdsByName.put("layout/fragment_add_dependent_accounts_0", R.layout.fragment_add_dependent_accounts);
            layoutIdsByName.put("layout/fragment_add_prescription_0", R.layout.fragment_add_prescription);
            layoutIdsByName.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
            layoutIdsByName.put("layout/fragment_alert_dialog_action_item_0", R.layout.fragment_alert_dialog_action_item);
            layoutIdsByName.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
            layoutIdsByName.put("layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_attach_receipt_confirmation);
            layoutIdsByName.put("layout/fragment_avoid_overpayment_0", R.layout.fragment_avoid_overpayment);
            layoutIdsByName.put("layout/fragment_base_date_selectable_0", R.layout.fragment_base_date_selectable);
            layoutIdsByName.put("layout/fragment_bill_pay_item_details_0", R.layout.fragment_bill_pay_item_details);
            layoutIdsByName.put("layout/fragment_bill_pay_list_0", R.layout.fragment_bill_pay_list);
            layoutIdsByName.put("layout/fragment_bill_pay_withdrawal_account_0", R.layout.fragment_bill_pay_withdrawal_account);
            layoutIdsByName.put("layout/fragment_biometrics_confirmation_0", R.layout.fragment_biometrics_confirmation);
            layoutIdsByName.put("layout/fragment_card_report_lost_stolen_0", R.layout.fragment_card_report_lost_stolen);
            layoutIdsByName.put("layout/fragment_cards_0", R.layout.fragment_cards);
            layoutIdsByName.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
            layoutIdsByName.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
            layoutIdsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            layoutIdsByName.put("layout/fragment_chat_0", R.layout.fragment_chat);
            layoutIdsByName.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);
            layoutIdsByName.put("layout/fragment_chronic_conditions_selector_0", R.layout.fragment_chronic_conditions_selector);
            layoutIdsByName.put("layout/fragment_claim_receipt_0", R.layout.fragment_claim_receipt);
            layoutIdsByName.put("layout/fragment_clear_biometric_0", R.layout.fragment_clear_biometric);
            layoutIdsByName.put("layout/fragment_clear_credentials_0", R.layout.fragment_clear_credentials);
            layoutIdsByName.put("layout/fragment_clear_username_0", R.layout.fragment_clear_username);
            layoutIdsByName.put("layout/fragment_confirm_insurance_provider_0", R.layout.fragment_confirm_insurance_provider);
            layoutIdsByName.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
            layoutIdsByName.put("layout/fragment_contribution_confirmation_0", R.layout.fragment_contribution_confirmation);
            layoutIdsByName.put("layout/fragment_contribution_date_0", R.layout.fragment_contribution_date);
            layoutIdsByName.put("layout/fragment_contribution_preview_0", R.layout.fragment_contribution_preview);
            layoutIdsByName.put("layout/fragment_dependent_details_0", R.layout.fragment_dependent_details);
            layoutIdsByName.put("layout/fragment_drug_search_0", R.layout.fragment_drug_search);
            layoutIdsByName.put("layout/fragment_drug_search_results_0", R.layout.fragment_drug_search_results);
            layoutIdsByName.put("layout/fragment_drug_type_search_0", R.layout.fragment_drug_type_search);
            layoutIdsByName.put("layout/fragment_drug_type_search_details_0", R.layout.fragment_drug_type_search_details);
            layoutIdsByName.put("layout/fragment_edit_dependent_0", R.layout.fragment_edit_dependent);
            layoutIdsByName.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
            layoutIdsByName.put("layout/fragment_eligible_expenses_0", R.layout.fragment_eligible_expenses);
            layoutIdsByName.put("layout/fragment_faq_0", R.layout.fragment_faq);
            layoutIdsByName.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            layoutIdsByName.put("layout/fragment_find_care_list_items_dialog_0", R.layout.fragment_find_care_list_items_dialog);
            layoutIdsByName.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
            layoutIdsByName.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
            layoutIdsByName.put("layout/fragment_formsdocuments_0", R.layout.fragment_formsdocuments);
            layoutIdsByName.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            // Three tags, for the default, sw720dp and sw600dp folders, resolve to one id.
            // Dropping any one of these lines makes that tag unknown to the map, while the other
            // two keep working.
            layoutIdsByName.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            layoutIdsByName.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
            layoutIdsByName.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
            layoutIdsByName.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
            layoutIdsByName.put("layout/fragment_high_yield_0", R.layout.fragment_high_yield);
            layoutIdsByName.put("layout/fragment_historical_statements_0", R.layout.fragment_historical_statements);
            layoutIdsByName.put("layout/fragment_historical_tax_forms_0", R.layout.fragment_historical_tax_forms);
            layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByName.put("layout/fragment_home_account_0", R.layout.fragment_home_account);
            layoutIdsByName.put("layout/fragment_hsa_contributions_account_details_0", R.layout.fragment_hsa_contributions_account_details);
            layoutIdsByName.put("layout/fragment_hsa_contributions_account_form_0", R.layout.fragment_hsa_contributions_account_form);
            layoutIdsByName.put("layout/fragment_insurance_provider_0", R.layout.fragment_insurance_provider);
            layoutIdsByName.put("layout/fragment_insurance_provider_success_0", R.layout.fragment_insurance_provider_success);
            layoutIdsByName.put("layout/fragment_landing_0", R.layout.fragment_landing);
            layoutIdsByName.put("layout/fragment_landing_background_item_0", R.layout.fragment_landing_background_item);
            layoutIdsByName.put("layout/fragment_languages_list_dialog_0", R.layout.fragment_languages_list_dialog);
            layoutIdsByName.put("layout/fragment_list_items_dialog_0", R.layout.fragment_list_items_dialog);
            layoutIdsByName.put("layout/fragment_login_problems_0", R.layout.fragment_login_problems);
            layoutIdsByName.put("layout/fragment_make_contribution_0", R.layout.fragment_make_contribution);
            layoutIdsByName.put("layout/fragment_mark_as_paid_0", R.layout.fragment_mark_as_paid);
            layoutIdsByName.put("layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet);
            layoutIdsByName.put("layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_medicine_cabinet_prompt);
            layoutIdsByName.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutIdsByName.put("layout/fragment_message_setting_item_0", R.layout.fragment_message_setting_item);
            layoutIdsByName.put("layout/fragment_message_settings_0", R.layout.fragment_message_settings);
            layoutIdsByName.put("layout/fragment_message_settings_add_mobile_number_0", R.layout.fragment_message_settings_add_mobile_number);
            layoutIdsByName.put("layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_message_settings_edit_mobile_number);
            layoutIdsByName.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
            layoutIdsByName.put("layout/fragment_onboarding_almost_done_0", R.layout.fragment_onboarding_almost_done);
            layoutIdsByName.put("layout/fragment_onboarding_greeting_0", R.layout.fragment_onboarding_greeting);
            layoutIdsByName.put("layout/fragment_onboarding_reimbursement_selector_0", R.layout.fragment_onboarding_reimbursement_selector);
            layoutIdsByName.put("layout/fragment_online_repayment_0", R.layout.fragment_online_repayment);
            layoutIdsByName.put("layout/fragment_online_repayment_bank_0", R.layout.fragment_online_repayment_bank);
            layoutIdsByName.put("layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay);
            layoutIdsByName.put("layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_preview);
            layoutIdsByName.put("layout/fragment_online_repayment_pay_success_0", R.layout.fragment_online_repayment_pay_success);
            layoutIdsByName.put("layout/fragment_opportunities_0", R.layout.fragment_opportunities);
            layoutIdsByName.put("layout/fragment_opportunity_add_email_address_0", R.layout.fragment_opportunity_add_email_address);
            layoutIdsByName.put("layout/fragment_opportunity_add_email_address_success_0", R.layout.fragment_opportunity_add_email_address_success);
            layoutIdsByName.put("layout/fragment_opportunity_add_mobile_phone_0", R.layout.fragment_opportunity_add_mobile_phone);
            layoutIdsByName.put("layout/fragment_opportunity_add_mobile_phone_success_0", R.layout.fragment_opportunity_add_mobile_phone_success);
            layoutIdsByName.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
            layoutIdsByName.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
            layoutIdsByName.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            layoutIdsByName.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
            layoutIdsByName.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
            layoutIdsByName.put("layout/fragment_products_0", R.layout.fragment_products);
            layoutIdsByName.put("layout/fragment_products_scan_bar_code_0", R.layout.fragment_products_scan_bar_code);
            layoutIdsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutIdsByName.put("layout/fragment_provider_details_0", R.layout.fragment_provider_details);
            layoutIdsByName.put("layout/fragment_provider_search_results_0", R.layout.fragment_provider_search_results);
            layoutIdsByName.put("layout/fragment_register_unable_to_register_0", R.layout.fragment_register_unable_to_register);
            layoutIdsByName.put("layout/fragment_reimbursement_method_selector_0", R.layout.fragment_reimbursement_method_selector);
            layoutIdsByName.put("layout/fragment_request_card_0", R.layout.fragment_request_card);
            layoutIdsByName.put("layout/fragment_request_card_confirm_0", R.layout.fragment_request_card_confirm);
            layoutIdsByName.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
            layoutIdsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
            layoutIdsByName.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            layoutIdsByName.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
            layoutIdsByName.put("layout/fragment_sign_in_users_0", R.layout.fragment_sign_in_users);
            layoutIdsByName.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            layoutIdsByName.put("layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_confirmation);
            layoutIdsByName.put("layout/fragment_sign_up_credentials_0", R.layout.fragment_sign_up_credentials);
            layoutIdsByName.put("layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_employee);
            layoutIdsByName.put("layout/fragment_sign_up_questions_0", R.layout.fragment_sign_up_questions);
            layoutIdsByName.put("layout/fragment_simple_account_list_0", R.layout.fragment_simple_account_list);
            layoutIdsByName.put("layout/fragment_statement_delivery_0", R.layout.fragment_statement_delivery);
            layoutIdsByName.put("layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_statement_delivery_confirmation);
            layoutIdsByName.put("layout/fragment_statements_0", R.layout.fragment_statements);
            layoutIdsByName.put("layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery);
            layoutIdsByName.put("layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_tax_form_delivery_confirmation);
            layoutIdsByName.put("layout/fragment_tax_forms_0", R.layout.fragment_tax_forms);
            layoutIdsByName.put("layout/fragment_tax_forms_statements_delivery_preference_0", R.layout.fragment_tax_forms_statements_delivery_preference);
            layoutIdsByName.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
            layoutIdsByName.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
            layoutIdsByName.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
            layoutIdsByName.put("layout/fragment_transfer_investment_0", R.layout.fragment_transfer_investment);
            layoutIdsByName.put("layout/fragment_two_fa_verification_0", R.layout.fragment_two_fa_verification);
            layoutIdsByName.put("layout/fragment_two_fa_verification_confirmation_0", R.layout.fragment_two_fa_verification_confirmation);
            layoutIdsByName.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
            layoutIdsByName.put("layout/fragment_view_beneficiaries_0", R.layout.fragment_view_beneficiaries);
            layoutIdsByName.put("layout/goodbuy_rx_card_item_0", R.layout.goodbuy_rx_card_item);
            layoutIdsByName.put("layout/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
            layoutIdsByName.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
            layoutIdsByName.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            layoutIdsByName.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
            layoutIdsByName.put("layout/layout_app_info_details_0", R.layout.layout_app_info_details);
            layoutIdsByName.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
            layoutIdsByName.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);
            layoutIdsByName.put("layout/layout_header_0", R.layout.layout_header);
            layoutIdsByName.put("layout/layout_home_accounts_pager_0", R.layout.layout_home_accounts_pager);
            layoutIdsByName.put("layout/layout_home_opportunities_0", R.layout.layout_home_opportunities);
            layoutIdsByName.put("layout/layout_home_repayment_0", R.layout.layout_home_repayment);
            layoutIdsByName.put("layout/layout_home_toolbar_with_greeting_0", R.layout.layout_home_toolbar_with_greeting);
            layoutIdsByName.put("layout/layout_hsa_account_help_0", R.layout.layout_hsa_account_help);
            layoutIdsByName.put("layout/layout_hsa_fsa_bubbles_icon_0", R.layout.layout_hsa_fsa_bubbles_icon);
            layoutIdsByName.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
            layoutIdsByName.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
            layoutIdsByName.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
            layoutIdsByName.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
            layoutIdsByName.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
            layoutIdsByName.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);
            layoutIdsByName.put("layout/median_cost_chart_0", R.layout.median_cost_chart);
            layoutIdsByName.put("layout/median_cost_chart_item_0", R.layout.median_cost_chart_item);
            layoutIdsByName.put("layout/message_item_0", R.layout.message_item);
            layoutIdsByName.put("layout/message_settings_item_0", R.layout.message_settings_item);
            layoutIdsByName.put("layout/pending_contribution_0", R.layout.pending_contribution);
            layoutIdsByName.put("layout/pending_contributions_0", R.layout.pending_contributions);
            layoutIdsByName.put("layout/pharmacy_address_item_0", R.layout.pharmacy_address_item);
            layoutIdsByName.put("layout/pharmacy_item_0", R.layout.pharmacy_item);
            layoutIdsByName.put("layout/pharmacy_search_fragment_0", R.layout.pharmacy_search_fragment);
            layoutIdsByName.put("layout/prescription_item_0", R.layout.prescription_item);
            layoutIdsByName.put("layout/products_items_0", R.layout.products_items);
            layoutIdsByName.put("layout/products_search_item_0", R.layout.products_search_item);
            layoutIdsByName.put("layout/profile2_fragment_0", R.layout.profile2_fragment);
            layoutIdsByName.put("layout/provider_item_fragment_0", R.layout.provider_item_fragment);
            layoutIdsByName.put("layout/savings_selection_fragment_0", R.layout.savings_selection_fragment);
            layoutIdsByName.put("layout/search_item_0", R.layout.search_item);
            layoutIdsByName.put("layout/selectable_checked_item_0", R.layout.selectable_checked_item);
            layoutIdsByName.put("layout/selectable_currency_edit_item_0", R.layout.selectable_currency_edit_item);
            layoutIdsByName.put("layout/selectable_drawable_item_0", R.layout.selectable_drawable_item);
            layoutIdsByName.put("layout/selectable_header_details_item_0", R.layout.selectable_header_details_item);
            layoutIdsByName.put("layout/selectable_iconed_item_0", R.layout.selectable_iconed_item);
            layoutIdsByName.put("layout/selectable_item_0", R.layout.selectable_item);
            layoutIdsByName.put("layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_dialog_layout);
            layoutIdsByName.put("layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_dialog_bottom_sheet_item);
            layoutIdsByName.put("layout/simple_message_item_0", R.layout.simple_message_item);
            layoutIdsByName.put("layout/simple_web_view_fragment_0", R.layout.simple_web_view_fragment);
            layoutIdsByName.put("layout/skip_button_0", R.layout.skip_button);
            layoutIdsByName.put("layout/transaction_item_0", R.layout.transaction_item);
            layoutIdsByName.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
            layoutIdsByName.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
            layoutIdsByName.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
            layoutIdsByName.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
            layoutIdsByName.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
            layoutIdsByName.put("layout/view_add_dependent_account_item_0", R.layout.view_add_dependent_account_item);
            layoutIdsByName.put("layout/view_add_dependent_dropdown_0", R.layout.view_add_dependent_dropdown);
            layoutIdsByName.put("layout/view_arrowed_container_0", R.layout.view_arrowed_container);
            layoutIdsByName.put("layout/view_auto_size_font_spinner_0", R.layout.view_auto_size_font_spinner);
            layoutIdsByName.put("layout/view_autocomplete_item_0", R.layout.view_autocomplete_item);
            layoutIdsByName.put("layout/view_beneficiaries_item_0", R.layout.view_beneficiaries_item);
            layoutIdsByName.put("layout/view_bottom_menu_item_0", R.layout.view_bottom_menu_item);
            layoutIdsByName.put("layout/view_card_details_row_0", R.layout.view_card_details_row);
            layoutIdsByName.put("layout/view_card_item_0", R.layout.view_card_item);
            layoutIdsByName.put("layout/view_claim_details_row_0", R.layout.view_claim_details_row);
            layoutIdsByName.put("layout/view_condition_item_0", R.layout.view_condition_item);
            layoutIdsByName.put("layout/view_confirmation_code_edit_view_0", R.layout.view_confirmation_code_edit_view);
            layoutIdsByName.put("layout/view_dependent_item_0", R.layout.view_dependent_item);
            layoutIdsByName.put("layout/view_details_row_0", R.layout.view_details_row);
            layoutIdsByName.put("layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_2_lines_item);
            layoutIdsByName.put("layout/view_dropdown_item_0", R.layout.view_dropdown_item);
            layoutIdsByName.put("layout/view_edit_profile_input_row_0", R.layout.view_edit_profile_input_row);
            layoutIdsByName.put("layout/view_eligible_expense_filter_0", R.layout.view_eligible_expense_filter);
            layoutIdsByName.put("layout/view_eligible_expense_item_0", R.layout.view_eligible_expense_item);
            layoutIdsByName.put("layout/view_filter_dialog_0", R.layout.view_filter_dialog);
            layoutIdsByName.put("layout/view_filter_dialog_choose_text_item_0", R.layout.view_filter_dialog_choose_text_item);
            layoutIdsByName.put("layout/view_filter_dialog_currency_item_0", R.layout.view_filter_dialog_currency_item);
            layoutIdsByName.put("layout/view_filter_dialog_date_item_0", R.layout.view_filter_dialog_date_item);
            layoutIdsByName.put("layout/view_filter_dialog_group_item_0", R.layout.view_filter_dialog_group_item);
            layoutIdsByName.put("layout/view_filter_dialog_select_item_0", R.layout.view_filter_dialog_select_item);
            layoutIdsByName.put("layout/view_filter_dialog_text_item_0", R.layout.view_filter_dialog_text_item);
            layoutIdsByName.put("layout/view_filter_list_items_dialog_0", R.layout.view_filter_list_items_dialog);
            layoutIdsByName.put("layout/view_find_care_categories_adapter_item_0", R.layout.view_find_care_categories_adapter_item);
            layoutIdsByName.put("layout/view_find_care_details_tile_0", R.layout.view_find_care_details_tile);
            layoutIdsByName.put("layout/view_find_care_insurances_tile_0", R.layout.view_find_care_insurances_tile);
            layoutIdsByName.put("layout/view_find_care_locations_adapter_0", R.layout.view_find_care_locations_adapter);
            layoutIdsByName.put("layout/view_find_care_locations_tile_0", R.layout.view_find_care_locations_tile);
            layoutIdsByName.put("layout/view_find_care_main_tile_0", R.layout.view_find_care_main_tile);
            layoutIdsByName.put("layout/view_find_care_phones_adapter_item_0", R.layout.view_find_care_phones_adapter_item);
            layoutIdsByName.put("layout/view_formscatagory_item_0", R.layout.view_formscatagory_item);
            layoutIdsByName.put("layout/view_formsdocs_item_0", R.layout.view_formsdocs_item);
            layoutIdsByName.put("layout/view_funding_calculator_dependent_item_0", R.layout.view_funding_calculator_dependent_item);
            layoutIdsByName.put("layout/view_generic_dialog_0", R.layout.view_generic_dialog);
            layoutIdsByName.put("layout/view_generic_dialog_item_0", R.layout.view_generic_dialog_item);
            layoutIdsByName.put("layout/view_horizontal_menu_0", R.layout.view_horizontal_menu);
            layoutIdsByName.put("layout/view_horizontal_menu_item_0", R.layout.view_horizontal_menu_item);
            layoutIdsByName.put("layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu);
            layoutIdsByName.put("layout/view_horizontal_pill_menu_item_0", R.layout.view_horizontal_pill_menu_item);
            layoutIdsByName.put("layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_item);
            layoutIdsByName.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
            layoutIdsByName.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
            layoutIdsByName.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
            layoutIdsByName.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
            layoutIdsByName.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
            layoutIdsByName.put("layout/view_notification_titled_linear_layout_0", R.layout.view_notification_titled_linear_layout);
            layoutIdsByName.put("layout/view_opportunity_item_0", R.layout.view_opportunity_item);
            layoutIdsByName.put("layout/view_outline_progress_0", R.layout.view_outline_progress);
            layoutIdsByName.put("layout/view_pending_transfer_item_0", R.layout.view_pending_transfer_item);
            layoutIdsByName.put("layout/view_phone_number_edit_text_0", R.layout.view_phone_number_edit_text);
            layoutIdsByName.put("layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_drug_table);
            layoutIdsByName.put("layout/view_prescription_savings_pharmacy_table_0", R.layout.view_prescription_savings_pharmacy_table);
            layoutIdsByName.put("layout/view_profile_adapter_item_0", R.layout.view_profile_adapter_item);
            layoutIdsByName.put("layout/view_provider_state_dropdown_0", R.layout.view_provider_state_dropdown);
            layoutIdsByName.put("layout/view_question_selected_item_0", R.layout.view_question_selected_item);
            layoutIdsByName.put("layout/view_remembered_user_0", R.layout.view_remembered_user);
            layoutIdsByName.put("layout/view_repayment_history_item_0", R.layout.view_repayment_history_item);
            layoutIdsByName.put("layout/view_search_edit_text_0", R.layout.view_search_edit_text);
            layoutIdsByName.put("layout/view_side_menu_0", R.layout.view_side_menu);
            layoutIdsByName.put("layout/view_side_menu_child_0", R.layout.view_side_menu_child);
            layoutIdsByName.put("layout/view_side_menu_group_0", R.layout.view_side_menu_group);
            layoutIdsByName.put("layout/view_side_menu_icon_item_0", R.layout.view_side_menu_icon_item);
            layoutIdsByName.put("layout/view_sign_up_question_0", R.layout.view_sign_up_question);
            layoutIdsByName.put("layout/view_spinner_0", R.layout.view_spinner);
            layoutIdsByName.put("layout/view_summary_section_0", R.layout.view_summary_section);
            layoutIdsByName.put("layout/view_titled_linear_layout_0", R.layout.view_titled_linear_layout);
            layoutIdsByName.put("layout/view_titled_section_0", R.layout.view_titled_section);
            layoutIdsByName.put("layout/view_toast_0", R.layout.view_toast);
            layoutIdsByName.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
            // Each key mirrors the name of the R.layout field on its line. If a layout file is
            // renamed or deleted, its R.layout field disappears and this block stops compiling
            // until the line is updated. A key string with a typo compiles fine but is never
            // found.
            layoutIdsByName.put("layout/view_user_language_0", R.layout.view_user_language);
            layoutIdsByName.put("layout/widget_account_header_0", R.layout.widget_account_header);
            layoutIdsByName.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
        }
    }
}
