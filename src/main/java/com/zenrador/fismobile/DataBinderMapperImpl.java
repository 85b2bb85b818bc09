package com.zenrador.fismobile;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.flex.fismobile.R;

/**
 * Maps the resource id of each layout listed here to a small int index. The R.layout values are
 * ints assigned when the resources are built, not numbers written into this source. So the table
 * is keyed by the ids as read from R and filled once, when the class is first initialised, before
 * any lookup through it can run. The ids come from the R class of com.flex.fismobile, not from
 * this class's package. Every layout named below must exist in those resources, or this class does
 * not compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal layout index
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  static {
    // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put,
    // so 0 stays free to mean "no entry for this layout". No layout may be given index 0. For
    // example, get(R.layout.account_info_row) yields 1, while get on the id of a layout not in
    // this table yields 0.
    layoutIds.put(R.layout.account_info_row, 1);
    // Entries are listed by layout name in alphabetical order, and the indices follow that order,
    // not the order in which screens appear. The listing order is only a convention.
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search, so the
    // order of these puts does not change any lookup result.
    layoutIds.put(R.layout.account_item_action, 2);
    layoutIds.put(R.layout.account_item_spending_info_content, 3);
    layoutIds.put(R.layout.account_list_item, 4);
    layoutIds.put(R.layout.account_list_simple_item, 5);
    layoutIds.put(R.layout.account_preferences_adapter, 6);
    // Activity layouts share one index space with fragment, item and view layouts. An index says
    // nothing about what kind of layout it belongs to. Only the key/value pair identifies it.
    layoutIds.put(R.layout.activity_login, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_onboarding, 9);
    layoutIds.put(R.layout.activity_web_view, 10);
    layoutIds.put(R.layout.adapter_account_details_menu_item, 11);
    layoutIds.put(R.layout.adapter_repayment_account_activity, 12);
    layoutIds.put(R.layout.adapter_repayment_account_activity_date, 13);
    layoutIds.put(R.layout.badge_view, 14);
    layoutIds.put(R.layout.bill_pay_item, 15);
    layoutIds.put(R.layout.calendar_days_view, 16);
    layoutIds.put(R.layout.calendar_header_view, 17);
    layoutIds.put(R.layout.calendar_item_view, 18);
    layoutIds.put(R.layout.calendar_months_view, 19);
    layoutIds.put(R.layout.calendar_years_view, 20);
    // The content and header rows of the same list are separate layouts. Each needs its own key
    // and its own index here.
    layoutIds.put(R.layout.care_type_search_fragment, 21);
    layoutIds.put(R.layout.chart_funding_calculator_balance_costs, 22);
    layoutIds.put(R.layout.contribution_by_year, 23);
    layoutIds.put(R.layout.contribution_per_pay_check, 24);
    layoutIds.put(R.layout.contribution_summary, 25);
    layoutIds.put(R.layout.coverage_period_spent_dialog, 26);
    layoutIds.put(R.layout.date_picker_view, 27);
    layoutIds.put(R.layout.dependent_full_details, 28);
    layoutIds.put(R.layout.dialog_list_item, 29);
    layoutIds.put(R.layout.dialog_more_menu, 30);
    layoutIds.put(R.layout.drug_order_savings_template, 31);
    layoutIds.put(R.layout.drug_search_item, 32);
    layoutIds.put(R.layout.drug_selectable_item, 33);
    layoutIds.put(R.layout.faq_item, 34);
    layoutIds.put(R.layout.find_care_all_insurances_fragment, 35);
    layoutIds.put(R.layout.find_care_all_insurances_item_content, 36);
    layoutIds.put(R.layout.find_care_all_insurances_item_header, 37);
    layoutIds.put(R.layout.find_care_fragment, 38);
    layoutIds.put(R.layout.find_care_search_fragment, 39);
    layoutIds.put(R.layout.find_store_fragment, 40);
    layoutIds.put(R.layout.find_store_list_fragment, 41);
    layoutIds.put(R.layout.form_view_withdrawal_account, 42);
    layoutIds.put(R.layout.form_withdrawal_account, 43);
    // Fragment layouts fill the largest block of consecutive indices. Inserting a layout here by
    // name would shift every index after it. Any stored or compared index value would then point
    // at a different layout, so appending at the end keeps existing indices unchanged.
    layoutIds.put(R.layout.fragment_about_us, 44);
    layoutIds.put(R.layout.fragment_account_activity, 45);
    layoutIds.put(R.layout.fragment_account_activity_details, 46);
    layoutIds.put(R.layout.fragment_account_activity_summary, 47);
    layoutIds.put(R.layout.fragment_account_contributions, 48);
    layoutIds.put(R.layout.fragment_account_details, 49);
    layoutIds.put(R.layout.fragment_account_details_menu, 50);
    layoutIds.put(R.layout.fragment_account_hsa_advance, 51);
    layoutIds.put(R.layout.fragment_account_investments, 52);
    layoutIds.put(R.layout.fragment_account_list, 53);
    layoutIds.put(R.layout.fragment_account_menu, 54);
    layoutIds.put(R.layout.fragment_account_preferences, 55);
    layoutIds.put(R.layout.fragment_account_preferences_auto_payment, 56);
    layoutIds.put(R.layout.fragment_account_preferences_auto_reimbursement, 57);
    layoutIds.put(R.layout.fragment_account_validation, 58);
    layoutIds.put(R.layout.fragment_accounts, 59);
    layoutIds.put(R.layout.fragment_add_beneficiary, 60);
    layoutIds.put(R.layout.fragment_add_dependent, 61);
    layoutIds.put(R.layout.fragment_add_dependent_accounts, 62);
    layoutIds.put(R.layout.fragment_add_prescription, 63);
    layoutIds.put(R.layout.fragment_alert_dialog, 64);
    layoutIds.put(R.layout.fragment_alert_dialog_action_item, 65);
    layoutIds.put(R.layout.fragment_app_settings, 66);
    layoutIds.put(R.layout.fragment_attach_receipt_confirmation, 67);
    layoutIds.put(R.layout.fragment_avoid_overpayment, 68);
    layoutIds.put(R.layout.fragment_base_date_selectable, 69);
    layoutIds.put(R.layout.fragment_bill_pay_item_details, 70);
    layoutIds.put(R.layout.fragment_bill_pay_list, 71);
    layoutIds.put(R.layout.fragment_bill_pay_withdrawal_account, 72);
    layoutIds.put(R.layout.fragment_biometrics_confirmation, 73);
    layoutIds.put(R.layout.fragment_card_report_lost_stolen, 74);
    layoutIds.put(R.layout.fragment_cards, 75);
    layoutIds.put(R.layout.fragment_challenge, 76);
    layoutIds.put(R.layout.fragment_change_password, 77);
    layoutIds.put(R.layout.fragment_chat, 78);
    layoutIds.put(R.layout.fragment_check_eligibility, 79);
    layoutIds.put(R.layout.fragment_chronic_conditions_selector, 80);
    layoutIds.put(R.layout.fragment_claim_receipt, 81);
    layoutIds.put(R.layout.fragment_clear_biometric, 82);
    layoutIds.put(R.layout.fragment_clear_credentials, 83);
    layoutIds.put(R.layout.fragment_clear_username, 84);
    layoutIds.put(R.layout.fragment_confirm_insurance_provider, 85);
    layoutIds.put(R.layout.fragment_contact_us, 86);
    layoutIds.put(R.layout.fragment_contribution_confirmation, 87);
    layoutIds.put(R.layout.fragment_contribution_date, 88);
    layoutIds.put(R.layout.fragment_contribution_preview, 89);
    layoutIds.put(R.layout.fragment_dependent_details, 90);
    layoutIds.put(R.layout.fragment_drug_search, 91);
    layoutIds.put(R.layout.fragment_drug_search_results, 92);
    layoutIds.put(R.layout.fragment_drug_type_search, 93);
    layoutIds.put(R.layout.fragment_drug_type_search_details, 94);
    layoutIds.put(R.layout.fragment_edit_dependent, 95);
    layoutIds.put(R.layout.fragment_edit_profile, 96);
    layoutIds.put(R.layout.fragment_eligible_expenses, 97);
    layoutIds.put(R.layout.fragment_faq, 98);
    layoutIds.put(R.layout.fragment_feedback, 99);
    layoutIds.put(R.layout.fragment_find_care_list_items_dialog, 100);
    layoutIds.put(R.layout.fragment_find_location, 101);
    layoutIds.put(R.layout.fragment_forgot_username, 102);
    layoutIds.put(R.layout.fragment_formsdocuments, 103);
    layoutIds.put(R.layout.fragment_funding_calculator, 104);
    layoutIds.put(R.layout.fragment_funding_calculator_conditions, 105);
    layoutIds.put(R.layout.fragment_greeting_onboarding, 106);
    layoutIds.put(R.layout.fragment_high_yield, 107);
    layoutIds.put(R.layout.fragment_historical_statements, 108);
    layoutIds.put(R.layout.fragment_historical_tax_forms, 109);
    layoutIds.put(R.layout.fragment_home, 110);
    layoutIds.put(R.layout.fragment_home_account, 111);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_details, 112);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_form, 113);
    layoutIds.put(R.layout.fragment_insurance_provider, 114);
    layoutIds.put(R.layout.fragment_insurance_provider_success, 115);
    layoutIds.put(R.layout.fragment_landing, 116);
    layoutIds.put(R.layout.fragment_landing_background_item, 117);
    layoutIds.put(R.layout.fragment_languages_list_dialog, 118);
    layoutIds.put(R.layout.fragment_list_items_dialog, 119);
    layoutIds.put(R.layout.fragment_login_problems, 120);
    layoutIds.put(R.layout.fragment_make_contribution, 121);
    layoutIds.put(R.layout.fragment_mark_as_paid, 122);
    layoutIds.put(R.layout.fragment_medicine_cabinet, 123);
    layoutIds.put(R.layout.fragment_medicine_cabinet_prompt, 124);
    layoutIds.put(R.layout.fragment_message, 125);
    layoutIds.put(R.layout.fragment_message_setting_item, 126);
    layoutIds.put(R.layout.fragment_message_settings, 127);
    layoutIds.put(R.layout.fragment_message_settings_add_mobile_number, 128);
    layoutIds.put(R.layout.fragment_message_settings_edit_mobile_number, 129);
    layoutIds.put(R.layout.fragment_notification_center, 130);
    layoutIds.put(R.layout.fragment_onboarding_almost_done, 131);
    layoutIds.put(R.layout.fragment_onboarding_greeting, 132);
    layoutIds.put(R.layout.fragment_onboarding_reimbursement_selector, 133);
    layoutIds.put(R.layout.fragment_online_repayment, 134);
    layoutIds.put(R.layout.fragment_online_repayment_bank, 135);
    layoutIds.put(R.layout.fragment_online_repayment_pay, 136);
    layoutIds.put(R.layout.fragment_online_repayment_pay_preview, 137);
    layoutIds.put(R.layout.fragment_online_repayment_pay_success, 138);
    layoutIds.put(R.layout.fragment_opportunities, 139);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address, 140);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address_success, 141);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone, 142);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone_success, 143);
    layoutIds.put(R.layout.fragment_pharmacy_name_search, 144);
    layoutIds.put(R.layout.fragment_prescription_details, 145);
    layoutIds.put(R.layout.fragment_prescription_savings, 146);
    layoutIds.put(R.layout.fragment_privacy_and_security, 147);
    layoutIds.put(R.layout.fragment_products, 148);
    layoutIds.put(R.layout.fragment_products_scan_bar_code, 149);
    layoutIds.put(R.layout.fragment_profile, 150);
    layoutIds.put(R.layout.fragment_provider_details, 151);
    layoutIds.put(R.layout.fragment_provider_search_results, 152);
    layoutIds.put(R.layout.fragment_register_unable_to_register, 153);
    layoutIds.put(R.layout.fragment_reimbursement_method_selector, 154);
    layoutIds.put(R.layout.fragment_request_card, 155);
    layoutIds.put(R.layout.fragment_request_card_confirm, 156);
    layoutIds.put(R.layout.fragment_select_code_delivery, 157);
    layoutIds.put(R.layout.fragment_settings, 158);
    layoutIds.put(R.layout.fragment_sign_in, 159);
    layoutIds.put(R.layout.fragment_sign_in_users, 160);
    layoutIds.put(R.layout.fragment_sign_up, 161);
    layoutIds.put(R.layout.fragment_sign_up_confirmation, 162);
    layoutIds.put(R.layout.fragment_sign_up_credentials, 163);
    layoutIds.put(R.layout.fragment_sign_up_employee, 164);
    layoutIds.put(R.layout.fragment_sign_up_questions, 165);
    layoutIds.put(R.layout.fragment_simple_account_list, 166);
    layoutIds.put(R.layout.fragment_statement_delivery, 167);
    layoutIds.put(R.layout.fragment_statement_delivery_confirmation, 168);
    layoutIds.put(R.layout.fragment_statements, 169);
    layoutIds.put(R.layout.fragment_tax_form_delivery, 170);
    layoutIds.put(R.layout.fragment_tax_form_delivery_confirmation, 171);
    layoutIds.put(R.layout.fragment_tax_forms, 172);
    layoutIds.put(R.layout.fragment_tax_forms_statements_delivery_preference, 173);
    layoutIds.put(R.layout.fragment_terms_and_conditions, 174);
    layoutIds.put(R.layout.fragment_transaction_details, 175);
    layoutIds.put(R.layout.fragment_transactions, 176);
    layoutIds.put(R.layout.fragment_transfer_investment, 177);
    layoutIds.put(R.layout.fragment_two_fa_verification, 178);
    layoutIds.put(R.layout.fragment_two_fa_verification_confirmation, 179);
    layoutIds.put(R.layout.fragment_two_factor_enter_code, 180);
    layoutIds.put(R.layout.fragment_view_beneficiaries, 181);
    layoutIds.put(R.layout.goodbuy_rx_card_item, 182);
    layoutIds.put(R.layout.goodbuy_saving_card_fragment, 183);
    // Layouts whose names start with layout_ are listed under that prefix like any other. Their
    // indices are not grouped apart from the rest of the table.
    layoutIds.put(R.layout.layout_account_contributions_sections, 184);
    layoutIds.put(R.layout.layout_app_info_details, 185);
    layoutIds.put(R.layout.layout_direct_deposit_account_type, 186);
    layoutIds.put(R.layout.layout_direct_deposit_form, 187);
    layoutIds.put(R.layout.layout_header, 188);
    layoutIds.put(R.layout.layout_home_accounts_pager, 189);
    layoutIds.put(R.layout.layout_home_opportunities, 190);
    layoutIds.put(R.layout.layout_home_repayment, 191);
    layoutIds.put(R.layout.layout_home_toolbar_with_greeting, 192);
    layoutIds.put(R.layout.layout_hsa_account_help, 193);
    layoutIds.put(R.layout.layout_hsa_fsa_bubbles_icon, 194);
    layoutIds.put(R.layout.layout_opportunities_help, 195);
    layoutIds.put(R.layout.layout_opportunities_subtitle, 196);
    layoutIds.put(R.layout.layout_sign_in_footer, 197);
    layoutIds.put(R.layout.layout_withdrawal_account_help, 198);
    layoutIds.put(R.layout.mail_order_provider_item, 199);
    layoutIds.put(R.layout.median_cost_chart, 200);
    layoutIds.put(R.layout.median_cost_chart_item, 201);
    layoutIds.put(R.layout.message_item, 202);
    layoutIds.put(R.layout.message_settings_item, 203);
    layoutIds.put(R.layout.pending_contribution, 204);
    layoutIds.put(R.layout.pending_contributions, 205);
    layoutIds.put(R.layout.pharmacy_address_item, 206);
    layoutIds.put(R.layout.pharmacy_item, 207);
    layoutIds.put(R.layout.pharmacy_search_fragment, 208);
    layoutIds.put(R.layout.prescription_item, 209);
    layoutIds.put(R.layout.products_items, 210);
    layoutIds.put(R.layout.products_search_item, 211);
    layoutIds.put(R.layout.profile2_fragment, 212);
    layoutIds.put(R.layout.provider_item_fragment, 213);
    layoutIds.put(R.layout.savings_selection_fragment, 214);
    layoutIds.put(R.layout.search_item, 215);
    layoutIds.put(R.layout.selectable_checked_item, 216);
    layoutIds.put(R.layout.selectable_currency_edit_item, 217);
    layoutIds.put(R.layout.selectable_drawable_item, 218);
    layoutIds.put(R.layout.selectable_header_details_item, 219);
    layoutIds.put(R.layout.selectable_iconed_item, 220);
    layoutIds.put(R.layout.selectable_item, 221);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 222);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, 223);
    layoutIds.put(R.layout.simple_message_item, 224);
    layoutIds.put(R.layout.simple_web_view_fragment, 225);
    layoutIds.put(R.layout.skip_button, 226);
    layoutIds.put(R.layout.transaction_item, 227);
    layoutIds.put(R.layout.view_account_activity_details_section, 228);
    layoutIds.put(R.layout.view_account_activity_item, 229);
    layoutIds.put(R.layout.view_account_activity_section, 230);
    layoutIds.put(R.layout.view_accounts_tab, 231);
    layoutIds.put(R.layout.view_add_dependent_account_item, 232);
    layoutIds.put(R.layout.view_add_dependent_dropdown, 233);
    layoutIds.put(R.layout.view_arrowed_container, 234);
    layoutIds.put(R.layout.view_auto_size_font_spinner, 235);
    layoutIds.put(R.layout.view_autocomplete_item, 236);
    layoutIds.put(R.layout.view_beneficiaries_item, 237);
    layoutIds.put(R.layout.view_bottom_menu_item, 238);
    layoutIds.put(R.layout.view_card_details_row, 239);
    layoutIds.put(R.layout.view_card_item, 240);
    layoutIds.put(R.layout.view_claim_details_row, 241);
    layoutIds.put(R.layout.view_condition_item, 242);
    layoutIds.put(R.layout.view_confirmation_code_edit_view, 243);
    layoutIds.put(R.layout.view_dependent_item, 244);
    layoutIds.put(R.layout.view_details_row, 245);
    layoutIds.put(R.layout.view_dropdown_2_lines_item, 246);
    layoutIds.put(R.layout.view_dropdown_item, 247);
    layoutIds.put(R.layout.view_edit_profile_input_row, 248);
    layoutIds.put(R.layout.view_eligible_expense_filter, 249);
    layoutIds.put(R.layout.view_eligible_expense_item, 250);
    layoutIds.put(R.layout.view_filter_dialog, 251);
    layoutIds.put(R.layout.view_filter_dialog_choose_text_item, 252);
    layoutIds.put(R.layout.view_filter_dialog_currency_item, 253);
    layoutIds.put(R.layout.view_filter_dialog_date_item, 254);
    layoutIds.put(R.layout.view_filter_dialog_group_item, 255);
    layoutIds.put(R.layout.view_filter_dialog_select_item, 256);
    layoutIds.put(R.layout.view_filter_dialog_text_item, 257);
    layoutIds.put(R.layout.view_filter_list_items_dialog, 258);
    layoutIds.put(R.layout.view_find_care_categories_adapter_item, 259);
    layoutIds.put(R.layout.view_find_care_details_tile, 260);
    layoutIds.put(R.layout.view_find_care_insurances_tile, 261);
    layoutIds.put(R.layout.view_find_care_locations_adapter, 262);
    layoutIds.put(R.layout.view_find_care_locations_tile, 263);
    layoutIds.put(R.layout.view_find_care_main_tile, 264);
    layoutIds.put(R.layout.view_find_care_phones_adapter_item, 265);
    layoutIds.put(R.layout.view_formscatagory_item, 266);
    layoutIds.put(R.layout.view_formsdocs_item, 267);
    layoutIds.put(R.layout.view_funding_calculator_dependent_item, 268);
    layoutIds.put(R.layout.view_generic_dialog, 269);
    layoutIds.put(R.layout.view_generic_dialog_item, 270);
    layoutIds.put(R.layout.view_horizontal_menu, 271);
    layoutIds.put(R.layout.view_horizontal_menu_item, 272);
    layoutIds.put(R.layout.view_horizontal_pill_menu, 273);
    layoutIds.put(R.layout.view_horizontal_pill_menu_item, 274);
    layoutIds.put(R.layout.view_hsa_advance_item, 275);
    layoutIds.put(R.layout.view_hsa_advance_outstanding_item, 276);
    layoutIds.put(R.layout.view_hsa_contribution_account, 277);
    layoutIds.put(R.layout.view_labeled_radio_button_group, 278);
    layoutIds.put(R.layout.view_notificarions_opportunity_item, 279);
    layoutIds.put(R.layout.view_notification_titled_linear_layout, 280);
    layoutIds.put(R.layout.view_opportunity_item, 281);
    layoutIds.put(R.layout.view_outline_progress, 282);
    layoutIds.put(R.layout.view_pending_transfer_item, 283);
    layoutIds.put(R.layout.view_phone_number_edit_text, 284);
    layoutIds.put(R.layout.view_prescription_savings_drug_table, 285);
    layoutIds.put(R.layout.view_prescription_savings_pharmacy_table, 286);
    layoutIds.put(R.layout.view_profile_adapter_item, 287);
    layoutIds.put(R.layout.view_provider_state_dropdown, 288);
    layoutIds.put(R.layout.view_question_selected_item, 289);
    layoutIds.put(R.layout.view_remembered_user, 290);
    layoutIds.put(R.layout.view_repayment_history_item, 291);
    layoutIds.put(R.layout.view_search_edit_text, 292);
    layoutIds.put(R.layout.view_side_menu, 293);
    layoutIds.put(R.layout.view_side_menu_child, 294);
    layoutIds.put(R.layout.view_side_menu_group, 295);
    layoutIds.put(R.layout.view_side_menu_icon_item, 296);
    layoutIds.put(R.layout.view_sign_up_question, 297);
    layoutIds.put(R.layout.view_spinner, 298);
    layoutIds.put(R.layout.view_summary_section, 299);
    layoutIds.put(R.layout.view_titled_linear_layout, 300);
    layoutIds.put(R.layout.view_titled_section, 301);
    layoutIds.put(R.layout.view_toast, 302);
    layoutIds.put(R.layout.view_user_alerts_count, 303);
    layoutIds.put(R.layout.view_user_language, 304);
    layoutIds.put(R.layout.widget_account_header, 305);
    // This is the last entry, and its index, 306, equals the initial capacity given to the
    // SparseIntArray, so filling the table never has to grow it. The indices run from 1 to 306
    // with no gaps and no repeats. A new layout should take 307, and the capacity should be raised
    // to match. Reusing an index would make two layouts map to the same value. A second put with a
    // key already present replaces the earlier index instead of adding another entry.
    layoutIds.put(R.layout.widget_small_ratingbar, 306);
  }

}
