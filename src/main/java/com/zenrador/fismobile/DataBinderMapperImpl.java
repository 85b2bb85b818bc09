/*
 * Resolves an inflated layout's root view, or array of root views, to a new binding object for
 * that layout. The static table layoutIds turns each layout resource id into an index from 1 to
 * 306. getDataBinder reads the root's tag and splits the index into blocks of 50: it either
 * switches on the index inline or hands it to one of four static helpers. Each helper matches the
 * tag against the layout's accepted variants and constructs the binding. getLayoutId goes the
 * other way, from a tag to a resource id through LayoutIdMap, and collectDependencies adds one
 * further mapper.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountInfoRowBinding;
import app.databinding.AccountItemActionBinding;
import app.databinding.AccountListItemBinding;
import app.databinding.AccountListSimpleItemBinding;
import app.databinding.AccountPreferencesAdapterBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityOnboardingBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.AdapterAccountDetailsMenuItemBinding;
import app.databinding.AdapterRepaymentAccountActivityBinding;
import app.databinding.AdapterRepaymentAccountActivityDateBinding;
import app.databinding.BadgeViewBinding;
import app.databinding.BillPayItemBinding;
import app.databinding.CalendarDaysViewBinding;
import app.databinding.CalendarHeaderViewBinding;
import app.databinding.CalendarItemViewBinding;
import app.databinding.CalendarMonthsViewBinding;
import app.databinding.CalendarYearsViewBinding;
import app.databinding.CareTypeSearchFragmentBinding;
import app.databinding.ChartFundingCalculatorBalanceCostsBinding;
import app.databinding.ContributionByYearBinding;
import app.databinding.ContributionPerPayCheckBinding;
import app.databinding.ContributionSummaryBinding;
import app.databinding.CoveragePeriodSpentDialogBinding;
import app.databinding.DatePickerViewBinding;
import app.databinding.DatePickerViewSw600dpBinding;
import app.databinding.DependentEditorBinding;
import app.databinding.DependentFullDetailsBinding;
import app.databinding.DialogListItemBinding2;
import app.databinding.DialogMoreMenuBinding;
import app.databinding.DrugOrderSavingsTemplateBinding;
import app.databinding.DrugSearchItemBinding;
import app.databinding.DrugSelectableItemBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FindStoreFragmentBinding;
import app.databinding.FindStoreListFragmentBinding;
import app.databinding.FormViewWithdrawalAccountBinding;
import app.databinding.FormWithdrawalAccountBinding;
import app.databinding.FragmentAboutUsBinding;
import app.databinding.FragmentAccountActivityBinding;
import app.databinding.FragmentAccountActivityDetailsBinding;
import app.databinding.FragmentAccountActivitySummaryBinding;
import app.databinding.FragmentAccountContributionsBinding;
import app.databinding.FragmentAccountDetailsBinding;
import app.databinding.FragmentAccountDetailsMenuBinding;
import app.databinding.FragmentAccountDetailsSw600dpBinding;
import app.databinding.FragmentAccountHsaAdvanceBinding;
import app.databinding.FragmentAccountInvestmentsBinding;
import app.databinding.FragmentAccountInvestmentsSw600dpBinding;
import app.databinding.FragmentAccountListBinding;
import app.databinding.FragmentAccountMenuBinding;
import app.databinding.FragmentAccountPreferencesAutoPaymentBinding;
import app.databinding.FragmentAccountPreferencesAutoReimbursementBinding;
import app.databinding.FragmentAccountPreferencesBinding;
import app.databinding.FragmentAccountValidationBinding;
import app.databinding.FragmentAccountsBinding;
import app.databinding.FragmentAddDependentAccountsBinding;
import app.databinding.FragmentAddDependentBinding;
import app.databinding.FragmentAddPrescriptionBinding;
import app.databinding.FragmentAlertDialogActionItemBinding;
import app.databinding.FragmentAlertDialogBinding2;
import app.databinding.FragmentAppSettingsBinding;
import app.databinding.FragmentAttachReceiptConfirmationBinding;
import app.databinding.FragmentAvoidOverpaymentBinding;
import app.databinding.FragmentBaseDateSelectableBinding;
import app.databinding.FragmentBillPayItemDetailsBinding;
import app.databinding.FragmentBillPayListBinding;
import app.databinding.FragmentBillPayWithdrawalAccountBinding;
import app.databinding.FragmentBiometricsConfirmationBinding;
import app.databinding.FragmentCardReportLostStolenBinding;
import app.databinding.FragmentCardsBinding;
import app.databinding.FragmentChallengeBinding;
import app.databinding.FragmentChallengeSw600dpBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.FragmentChatBinding;
import app.databinding.FragmentCheckEligibilityBinding;
import app.databinding.FragmentChronicConditionsSelectorBinding;
import app.databinding.FragmentClaimReceiptBinding;
import app.databinding.FragmentClearBiometricBinding;
import app.databinding.FragmentClearCredentialsBinding;
import app.databinding.FragmentClearUsernameBinding;
import app.databinding.FragmentConfirmInsuranceProviderBinding;
import app.databinding.FragmentContactUsBinding;
import app.databinding.FragmentContributionConfirmationBinding;
import app.databinding.FragmentContributionDateBinding;
import app.databinding.FragmentContributionPreviewBinding;
import app.databinding.FragmentDependentDetailsBinding;
import app.databinding.FragmentDrugSearchBinding;
import app.databinding.FragmentDrugSearchResultsBinding;
import app.databinding.FragmentDrugTypeSearchBinding;
import app.databinding.FragmentDrugTypeSearchDetailsBinding;
import app.databinding.FragmentEligibleExpensesBinding;
import app.databinding.FragmentFaqBinding;
import app.databinding.FragmentFeedbackBinding;
import app.databinding.FragmentFenlaRioBinding;
import app.databinding.FragmentFindLocationBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.FragmentFormsDocumentsBinding;
import app.databinding.FragmentFundingCalculatorBinding;
import app.databinding.FragmentFundingCalculatorConditionsBinding;
import app.databinding.FragmentFundingCalculatorSw600dpBinding;
import app.databinding.FragmentFundingCalculatorSw720dpBinding;
import app.databinding.FragmentGreetingOnboardingBinding;
import app.databinding.FragmentHistoricalStatementsBinding;
import app.databinding.FragmentHistoricalSyreVoBinding;
import app.databinding.FragmentHomeAccountBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentHsaContributionsAccountDetailsBinding;
import app.databinding.FragmentHsaContributionsAccountFormBinding;
import app.databinding.FragmentInsuranceProviderBinding;
import app.databinding.FragmentInsuranceProviderSuccessBinding;
import app.databinding.FragmentLandingBackgroundItemBinding;
import app.databinding.FragmentLandingBinding;
import app.databinding.FragmentLanguagesListDialogBinding;
import app.databinding.FragmentListItemsDialogBinding;
import app.databinding.FragmentLoginProblemsBinding;
import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentMarkAsPaidBinding;
import app.databinding.FragmentMessageBinding;
import app.databinding.FragmentMessageSettingItemBinding;
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding;
import app.databinding.FragmentMessageSettingsBinding;
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding;
import app.databinding.FragmentNorveLioBankBinding;
import app.databinding.FragmentNorveLioBinding;
import app.databinding.FragmentNorveLioPayBinding;
import app.databinding.FragmentNorveLioPayPreviewBinding;
import app.databinding.FragmentNorveLioPaySuccessBinding;
import app.databinding.FragmentNotificationCenterBinding;
import app.databinding.FragmentOnboardingAlmostDoneBinding;
import app.databinding.FragmentOnboardingGreetingBinding;
import app.databinding.FragmentOnboardingReimbursementSelectorBinding;
import app.databinding.FragmentOpportunitiesBinding;
import app.databinding.FragmentOpportunityAddEmailAddressBinding;
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding;
import app.databinding.FragmentPharmacyNameSearchBinding;
import app.databinding.FragmentPrescriptionDetailsBinding;
import app.databinding.FragmentPrescriptionSavingsSw600dpBinding;
import app.databinding.FragmentPrivacyAndSecurityBinding;
import app.databinding.FragmentProductsBinding;
import app.databinding.FragmentProductsScanBarCodeBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentProviderDetailsBinding;
import app.databinding.FragmentProviderSearchResultsBinding;
import app.databinding.FragmentQuanoTixListItemsDialogBinding;
import app.databinding.FragmentRegisterUnableToRegisterBinding;
import app.databinding.FragmentReimbursementMethodSelectorBinding;
import app.databinding.FragmentRequestCardBinding;
import app.databinding.FragmentRequestCardConfirmBinding;
import app.databinding.FragmentSelectCodeDeliveryBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentSignInSw600dpBinding;
import app.databinding.FragmentSignInUsersBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.FragmentSignUpConfirmationBinding;
import app.databinding.FragmentSignUpCredentialsBinding;
import app.databinding.FragmentSignUpEmployeeBinding;
import app.databinding.FragmentSignUpQuestionsBinding;
import app.databinding.FragmentSimpleAccountListBinding;
import app.databinding.FragmentStatementDeliveryBinding;
import app.databinding.FragmentStatementDeliveryConfirmationBinding;
import app.databinding.FragmentStatementsBinding;
import app.databinding.FragmentSyreVoBinding;
import app.databinding.FragmentSyreVoStatementsDeliveryPreferenceBinding;
import app.databinding.FragmentTaxFormDeliveryBinding;
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding;
import app.databinding.FragmentTermsAndConditionsBinding;
import app.databinding.FragmentTransactionDetailsBinding;
import app.databinding.FragmentTransactionsBinding;
import app.databinding.FragmentTransferInvestmentBinding;
import app.databinding.FragmentTwoFaVerificationBinding;
import app.databinding.FragmentTwoFaVerificationConfirmationBinding;
import app.databinding.FragmentTwoFactorEnterCodeBinding;
import app.databinding.FragmentViewBeneficiariesBinding;
import app.databinding.FragmentZenviLioBinding;
import app.databinding.FragmentZenviLioPromptBinding;
import app.databinding.GoodbuyRxCardItemBinding;
import app.databinding.GoodbuySavingCardFragmentBinding;
import app.databinding.GoodbuySavingCardFragmentSw600dpBinding;
import app.databinding.LayoutAccountContributionsSectionsBinding;
import app.databinding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.databinding.LayoutAppInfoDetailsBinding;
import app.databinding.LayoutDirectDepositAccountTypeBinding;
import app.databinding.LayoutDirectDepositFormBinding;
import app.databinding.LayoutHeaderBinding;
import app.databinding.LayoutHomeAccountsPagerBinding;
import app.databinding.LayoutHomeOpportunitiesBinding;
import app.databinding.LayoutHomeRepaymentBinding;
import app.databinding.LayoutHomeToolbarWithGreetingBinding;
import app.databinding.LayoutHsaAccountHelpBinding;
import app.databinding.LayoutHsaFsaBubblesIconBinding;
import app.databinding.LayoutOpportunitiesHelpBinding;
import app.databinding.LayoutOpportunitiesSubtitleBinding;
import app.databinding.LayoutSignInFooterBinding;
import app.databinding.LayoutSignInFooterSw600dpBinding;
import app.databinding.LayoutWithdrawalAccountHelpBinding;
import app.databinding.MailOrderProviderItemBinding;
import app.databinding.MedianCostChartBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.QuanoTixAllInsurancesFragmentBinding;
import app.databinding.QuanoTixAllInsurancesItemContentBinding;
import app.databinding.QuanoTixAllInsurancesItemHeaderBinding;
import app.databinding.QuanoTixFragmentBinding;
import app.databinding.QuanoTixSearchFragmentBinding;
import app.databinding.SignInBinding;
import app.databinding.ViewFilterDialogBinding;
import app.databinding.ViewFilterDialogChooseTextItemBinding;
import app.databinding.ViewFilterDialogCurrencyItemBinding;
import app.databinding.ViewFilterDialogDateItemBinding;
import app.databinding.ViewFilterDialogGroupItemBinding;
import app.databinding.ViewFilterDialogSelectItemBinding;
import app.databinding.ViewFilterDialogTextItemBinding;
import app.databinding.ViewFilterListItemsDialogBinding;
import app.databinding.ViewFormscatagoryItemBinding;
import app.databinding.ViewFormsdocsItemBinding;
import app.databinding.ViewFundingCalculatorDependentItemBinding;
import app.databinding.ViewGenericDialogBinding;
import app.databinding.ViewGenericDialogItemBinding;
import app.databinding.ViewHorizontalMenuBinding;
import app.databinding.ViewHorizontalMenuItemBinding;
import app.databinding.ViewHorizontalPillMenuBinding;
import app.databinding.ViewHorizontalPillMenuItemBinding;
import app.databinding.ViewHsaAdvanceItemBinding;
import app.databinding.ViewHsaAdvanceOutstandingItemBinding;
import app.databinding.ViewHsaContributionAccountBinding2;
import app.databinding.ViewLabeledRadioButtonGroupBinding;
import app.databinding.ViewLabeledRadioButtonGroupSw600dpBinding;
import app.databinding.ViewNotificarionsOpportunityItemBinding;
import app.databinding.ViewNotificationTitledLinearLayoutBinding;
import app.databinding.ViewOpportunityItemBinding;
import app.databinding.ViewOutlineProgressBinding;
import app.databinding.ViewPendingTransferItemBinding;
import app.databinding.ViewPhoneNumberEditTextBinding;
import app.databinding.ViewPrescriptionSavingsDrugTableBinding;
import app.databinding.ViewPrescriptionSavingsPharmacyTableBinding;
import app.databinding.ViewProfileAdapterItemBinding;
import app.databinding.ViewProviderStateDropdownBinding;
import app.databinding.ViewQuanoTixCategoriesAdapterItemBinding;
import app.databinding.ViewQuanoTixDetailsTileBinding;
import app.databinding.ViewQuanoTixInsurancesTileBinding;
import app.databinding.ViewQuanoTixLocationsAdapterBinding;
import app.databinding.ViewQuanoTixLocationsTileBinding;
import app.databinding.ViewQuanoTixMainTileBinding;
import app.databinding.ViewQuanoTixPhonesAdapterItemBinding;
import app.databinding.ViewQuestionSelectedItemBinding;
import app.databinding.ViewRememberedUserBinding;
import app.databinding.ViewRepaymentHistoryItemBinding;
import app.databinding.ViewSearchEditTextBinding;
import app.databinding.ViewSideMenuBinding;
import app.databinding.ViewSideMenuChildBinding;
import app.databinding.ViewSideMenuGroupBinding;
import app.databinding.ViewSideMenuIconItemBinding;
import app.databinding.ViewSignUpQuestionBinding;
import app.databinding.ViewSpinnerBinding;
import app.databinding.ViewSummarySectionBinding;
import app.databinding.ViewTitledLinearLayoutBinding;
import app.databinding.ViewTitledSectionBinding;
import app.databinding.ViewToastBinding;
import app.databinding.ViewUserAlertsCountBinding;
import app.databinding.ViewUserLanguageBinding;
import app.databinding.WidgetAccountHeaderBinding;
import app.databinding.WidgetSmallRatingbarBinding;
import com.flex.fismobile.R;
import databinding.AccountItemSpendingInfoContentBinding;
import databinding.FragmentAddBeneficiaryBinding;
import databinding.MedianCostChartItemBinding;
import databinding.MessageSettingsItemBinding;
import databinding.PendingContributionBinding;
import databinding.PendingContributionsBinding;
import databinding.PharmacyAddressItemBinding;
import databinding.PharmacyItemBinding;
import databinding.PharmacySearchFragmentBinding;
import databinding.PrescriptionItemBinding;
import databinding.ProductsItemsBinding;
import databinding.ProductsSearchItemBinding;
import databinding.Profile2FragmentBinding;
import databinding.ProviderItemFragmentBinding;
import databinding.SavingsSelectionFragmentBinding;
import databinding.SearchItemBinding;
import databinding.SelectableCheckedItemBinding;
import databinding.SelectableCurrencyEditItemBinding;
import databinding.SelectableDrawableItemBinding;
import databinding.SelectableHeaderDetailsItemBinding;
import databinding.SelectableIconedItemBinding;
import databinding.SelectableItemBinding;
import databinding.SimpleDialogBottomSheetDialogLayoutBinding;
import databinding.SimpleDialogBottomSheetItemBinding;
import databinding.SimpleMessageItemBinding;
import databinding.SimpleWebViewFragmentBinding;
import databinding.SkipButtonBinding;
import databinding.TransactionItemBinding;
import databinding.ViewAccountActivityDetailsSectionBinding;
import databinding.ViewAccountActivityItemBinding;
import databinding.ViewAccountActivityItemSw600dpBinding;
import databinding.ViewAccountActivitySectionBinding;
import databinding.ViewAccountsTabBinding;
import databinding.ViewAddDependentAccountItemBinding;
import databinding.ViewAddDependentDropdownBinding;
import databinding.ViewArrowedContainerBinding;
import databinding.ViewAutoSizeFontSpinnerBinding;
import databinding.ViewAutocompleteItemBinding;
import databinding.ViewBeneficiariesItemBinding;
import databinding.ViewBottomMenuItemBinding;
import databinding.ViewCardDetailsRowBinding;
import databinding.ViewCardItemBinding;
import databinding.ViewClaimDetailsRowBinding;
import databinding.ViewConditionItemBinding;
import databinding.ViewConfirmationCodeEditViewBinding;
import databinding.ViewDependentItemBinding;
import databinding.ViewDetailsRowBinding;
import databinding.ViewDropdown2LinesItemBinding;
import databinding.ViewDropdownItemBinding;
import databinding.ViewEditProfileInputRowBinding;
import databinding.ViewEligibleExpenseFilterBinding;
import databinding.ViewEligibleExpenseItemBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables filled once in static
 * initializers, so any instance behaves the same as any other. Adding a layout means changing
 * several places together. It needs a layoutIds entry, a case in the method that owns its block of
 * 50, and an entry in LayoutIdMap for each tag it may carry. If its binding is built from a View
 * array, it also needs a case in the View[] overload of getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal layout index
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  static {
    // Indices start at 1, not 0, because getDataBinder treats a lookup result of 0 as an id it
    // does not know and returns null, so no real layout may be stored with index 0. Indices run 1
    // to 306 without gaps. Each one must have a case label in the method that owns its block of
    // 50, or getDataBinder returns null for it even with a correct tag.
    layoutIds.put(R.layout.account_info_row, 1);
    layoutIds.put(R.layout.account_item_action, 2);
    layoutIds.put(R.layout.account_item_spending_info_content, 3);
    layoutIds.put(R.layout.account_list_item, 4);
    layoutIds.put(R.layout.account_list_simple_item, 5);
    layoutIds.put(R.layout.account_preferences_adapter, 6);
    layoutIds.put(R.layout.activity_login, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_onboarding, 9);
    layoutIds.put(R.layout.activity_web_view, 10);
    layoutIds.put(R.layout.adapter_account_details_menu_item, 11);
    layoutIds.put(R.layout.adapter_repayment_account_activity, 12);
    layoutIds.put(R.layout.adapter_repayment_account_activity_date, 13);
    layoutIds.put(R.layout.badge_view, 14);
    layoutIds.put(R.layout.bill_pay_item, 15);
    // Index 16 is the first layout whose binding constructor takes the component and a View array
    // instead of a single view. It therefore also appears in the View[] overload of getDataBinder,
    // which works from the same index.
    layoutIds.put(R.layout.calendar_days_view, 16);
    layoutIds.put(R.layout.calendar_header_view, 17);
    layoutIds.put(R.layout.calendar_item_view, 18);
    layoutIds.put(R.layout.calendar_months_view, 19);
    layoutIds.put(R.layout.calendar_years_view, 20);
    layoutIds.put(R.layout.care_type_search_fragment, 21);
    layoutIds.put(R.layout.chart_funding_calculator_balance_costs, 22);
    layoutIds.put(R.layout.contribution_by_year, 23);
    layoutIds.put(R.layout.contribution_per_pay_check, 24);
    layoutIds.put(R.layout.contribution_summary, 25);
    layoutIds.put(R.layout.coverage_period_spent_dialog, 26);
    // Index 27 covers two tag variants, the default and a sw600dp one, that share this one
    // resource id. The single-view path picks the binding class by tag: the default class is built
    // from a View array and the sw600dp class from a single view.
    layoutIds.put(R.layout.date_picker_view, 27);
    layoutIds.put(R.layout.dependent_full_details, 28);
    // The binding for index 29 is DialogListItemBinding2, whose trailing 2 is not part of the
    // layout name. The link between the two exists only in the case for this index, so look there
    // rather than searching by name.
    layoutIds.put(R.layout.dialog_list_item, 29);
    layoutIds.put(R.layout.dialog_more_menu, 30);
    layoutIds.put(R.layout.drug_order_savings_template, 31);
    layoutIds.put(R.layout.drug_search_item, 32);
    layoutIds.put(R.layout.drug_selectable_item, 33);
    layoutIds.put(R.layout.faq_item, 34);
    // Indices 35 through 39 are built by QuanoTix... classes rather than classes named after these
    // find_care_ layouts. The pairing lives only in the case labels of getDataBinder, so renaming
    // either side must keep each pair together.
    layoutIds.put(R.layout.find_care_all_insurances_fragment, 35);
    layoutIds.put(R.layout.find_care_all_insurances_item_content, 36);
    layoutIds.put(R.layout.find_care_all_insurances_item_header, 37);
    layoutIds.put(R.layout.find_care_fragment, 38);
    layoutIds.put(R.layout.find_care_search_fragment, 39);
    layoutIds.put(R.layout.find_store_fragment, 40);
    layoutIds.put(R.layout.find_store_list_fragment, 41);
    layoutIds.put(R.layout.form_view_withdrawal_account, 42);
    layoutIds.put(R.layout.form_withdrawal_account, 43);
    layoutIds.put(R.layout.fragment_about_us, 44);
    layoutIds.put(R.layout.fragment_account_activity, 45);
    layoutIds.put(R.layout.fragment_account_activity_details, 46);
    layoutIds.put(R.layout.fragment_account_activity_summary, 47);
    layoutIds.put(R.layout.fragment_account_contributions, 48);
    // Index 49 falls in block (49 - 1) / 50 = 0 and has two tag variants, default and sw600dp,
    // each with its own binding class built from a single view.
    layoutIds.put(R.layout.fragment_account_details, 49);
    // Index 50 is the last one in block 0, since (50 - 1) / 50 = 0. Without the minus one, 50 / 50
    // = 1 would send it to block 1, whose switch has no case 50, and getDataBinder would return
    // null for a valid layout.
    layoutIds.put(R.layout.fragment_account_details_menu, 50);
    // Index 51 opens block 1, since (51 - 1) / 50 = 1. Indices 51 to 100 are handled by the second
    // inline switch in getDataBinder, again by named constant.
    layoutIds.put(R.layout.fragment_account_hsa_advance, 51);
    // Index 52 has a sw600dp variant as well as the default. Both tags resolve back to this one
    // resource id through LayoutIdMap, and only the tag decides which binding class is built.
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
    // Index 76 accepts the default and a sw600dp tag and builds a different binding class for
    // each, both from a single root view.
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
    // Indices 95 and 96 are built by DependentEditorBinding and ProfileEditBinding, whose names
    // are not formed from fragment_edit_dependent and fragment_edit_profile. The tag strings and
    // error messages keep the layout names.
    layoutIds.put(R.layout.fragment_edit_dependent, 95);
    layoutIds.put(R.layout.fragment_edit_profile, 96);
    layoutIds.put(R.layout.fragment_eligible_expenses, 97);
    layoutIds.put(R.layout.fragment_faq, 98);
    layoutIds.put(R.layout.fragment_feedback, 99);
    // Index 100 is the last of block 1, since (100 - 1) / 50 = 1. It is also the last value in the
    // first run of named constants below; that run jumps from there to 301.
    layoutIds.put(R.layout.fragment_find_care_list_items_dialog, 100);
    // From index 101 up the work leaves getDataBinder's inline switches. (101 - 1) / 50 = 2 routes
    // indices 101 to 150 to createLayoutBinding, which uses literal case labels rather than named
    // constants.
    layoutIds.put(R.layout.fragment_find_location, 101);
    layoutIds.put(R.layout.fragment_forgot_username, 102);
    layoutIds.put(R.layout.fragment_formsdocuments, 103);
    // Index 104 is the only entry with three tag variants: default, sw720dp and sw600dp. Each is
    // mapped to its own binding class in createLayoutBinding, and all three tags resolve to this
    // one resource id in LayoutIdMap.
    layoutIds.put(R.layout.fragment_funding_calculator, 104);
    layoutIds.put(R.layout.fragment_funding_calculator_conditions, 105);
    layoutIds.put(R.layout.fragment_greeting_onboarding, 106);
    // Index 107 is built by FragmentFenlaRioBinding and index 109 by
    // FragmentHistoricalSyreVoBinding. Neither name repeats its layout name, so the cases in
    // createLayoutBinding are the only link between layout and class.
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
    // Indices 123 and 124 are built by FragmentZenviLioBinding and FragmentZenviLioPromptBinding.
    // The case labels in createLayoutBinding hold the link between these class names and the
    // layouts.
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
    // Indices 134 to 138 form a run of five layouts whose bindings use FragmentNorveLio... class
    // names that do not repeat the layout names. Keep both sides of each case in step when
    // editing.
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
    // Index 146 has a sw600dp and a default variant. createLayoutBinding checks the sw600dp tag
    // first and builds PrescriptionSavingsBinding for the default one.
    layoutIds.put(R.layout.fragment_prescription_savings, 146);
    layoutIds.put(R.layout.fragment_privacy_and_security, 147);
    layoutIds.put(R.layout.fragment_products, 148);
    layoutIds.put(R.layout.fragment_products_scan_bar_code, 149);
    // Index 150 closes block 2, since (150 - 1) / 50 = 2. It is the highest value
    // createLayoutBinding handles.
    layoutIds.put(R.layout.fragment_profile, 150);
    // Index 151 opens block 3, since (151 - 1) / 50 = 3. getDataBinder passes indices 151 to 200
    // to createBindingForLayout.
    layoutIds.put(R.layout.fragment_provider_details, 151);
    layoutIds.put(R.layout.fragment_provider_search_results, 152);
    layoutIds.put(R.layout.fragment_register_unable_to_register, 153);
    layoutIds.put(R.layout.fragment_reimbursement_method_selector, 154);
    layoutIds.put(R.layout.fragment_request_card, 155);
    layoutIds.put(R.layout.fragment_request_card_confirm, 156);
    layoutIds.put(R.layout.fragment_select_code_delivery, 157);
    layoutIds.put(R.layout.fragment_settings, 158);
    // Index 159 has default and sw600dp variants. The default tag builds SignInBinding, a class
    // name that drops the fragment prefix the layout name carries.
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
    // Indices 172 and 173 are built by FragmentSyreVoBinding and
    // FragmentSyreVoStatementsDeliveryPreferenceBinding for the fragment_tax_forms layouts. The
    // tag strings keep the layout names.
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
    // Index 183 accepts default and sw600dp tags, each with its own binding class built from a
    // single view.
    layoutIds.put(R.layout.goodbuy_saving_card_fragment, 183);
    // Index 184 is the one two-variant layout whose default and sw600dp bindings both take a View
    // array. The View[] overload of getDataBinder therefore accepts both of its tags, whereas for
    // index 27 it accepts only the default.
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
    // Index 197 lists its sw600dp tag first both in createBindingForLayout and in LayoutIdMap.
    // Either tag maps back to this same resource id.
    layoutIds.put(R.layout.layout_sign_in_footer, 197);
    layoutIds.put(R.layout.layout_withdrawal_account_help, 198);
    layoutIds.put(R.layout.mail_order_provider_item, 199);
    // Index 200 closes block 3, since (200 - 1) / 50 = 3. Its binding class is
    // MedianCostChartBinding2.
    layoutIds.put(R.layout.median_cost_chart, 200);
    // Index 201 opens block 4, since (201 - 1) / 50 = 4. Indices 201 to 250 are handled by
    // getLayoutBinding. Most of its classes come from the databinding package rather than
    // app.databinding.
    layoutIds.put(R.layout.median_cost_chart_item, 201);
    layoutIds.put(R.layout.message_item, 202);
    layoutIds.put(R.layout.message_settings_item, 203);
    layoutIds.put(R.layout.pending_contribution, 204);
    // Index 205 needs a View array for its binding, so it has a case in both getDataBinder
    // overloads. Index 204, just above, takes a single view and appears only in the single-view
    // path.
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
    // Index 222's binding is built from a View array. In the single-view path, getLayoutBinding
    // wraps the root as a one-element array before constructing it.
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 222);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, 223);
    layoutIds.put(R.layout.simple_message_item, 224);
    layoutIds.put(R.layout.simple_web_view_fragment, 225);
    layoutIds.put(R.layout.skip_button, 226);
    layoutIds.put(R.layout.transaction_item, 227);
    layoutIds.put(R.layout.view_account_activity_details_section, 228);
    // Index 229 is the only layout in block 4 with a sw600dp variant. getLayoutBinding tests that
    // tag first and then falls through to the default check.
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
    // Index 250 closes block 4, since (250 - 1) / 50 = 4.
    layoutIds.put(R.layout.view_eligible_expense_item, 250);
    // Index 251 opens block 5, since (251 - 1) / 50 = 5. Indices 251 to 300 are handled by
    // createBinding.
    layoutIds.put(R.layout.view_filter_dialog, 251);
    layoutIds.put(R.layout.view_filter_dialog_choose_text_item, 252);
    layoutIds.put(R.layout.view_filter_dialog_currency_item, 253);
    layoutIds.put(R.layout.view_filter_dialog_date_item, 254);
    layoutIds.put(R.layout.view_filter_dialog_group_item, 255);
    layoutIds.put(R.layout.view_filter_dialog_select_item, 256);
    layoutIds.put(R.layout.view_filter_dialog_text_item, 257);
    layoutIds.put(R.layout.view_filter_list_items_dialog, 258);
    // Indices 259 to 265 are built by ViewQuanoTix... classes for these view_find_care_ layouts.
    // The link is kept in createBinding's case labels.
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
    // Indices 275 and 276 build their bindings from a View array. Both therefore also have named
    // constants and cases in the View[] overload.
    layoutIds.put(R.layout.view_hsa_advance_item, 275);
    layoutIds.put(R.layout.view_hsa_advance_outstanding_item, 276);
    layoutIds.put(R.layout.view_hsa_contribution_account, 277);
    // Index 278 has default and sw600dp variants, each with its own single-view binding class.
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
    // Index 300 is the last of block 5, since (300 - 1) / 50 = 5. It takes a View array, so it is
    // also reachable through the View[] overload.
    layoutIds.put(R.layout.view_titled_linear_layout, 300);
    // From index 301 the work returns to getDataBinder itself. (301 - 1) / 50 = 6 selects the
    // third inline switch, which covers 301 to 306.
    layoutIds.put(R.layout.view_titled_section, 301);
    layoutIds.put(R.layout.view_toast, 302);
    // In the last block, indices 303, 304 and 306 take a View array, while 301, 302 and 305 take a
    // single view.
    layoutIds.put(R.layout.view_user_alerts_count, 303);
    layoutIds.put(R.layout.view_user_language, 304);
    layoutIds.put(R.layout.widget_account_header, 305);
    // Index 306 is the highest, so the largest block number getDataBinder can compute from this
    // table is (306 - 1) / 50 = 6. The initial capacity of 306 given to the SparseIntArray equals
    // the number of entries.
    layoutIds.put(R.layout.widget_small_ratingbar, 306);
  }




  /**
   * Each LAYOUT_ constant must equal the index stored for the same layout in layoutIds, because
   * the switches compare the looked-up index against these values. A mismatch sends a layout to
   * the wrong case and the wrong tag check, or to null. This first run covers 1 to 100, the
   * indices switched on inline in blocks 0 and 1.
   */
  private static final int LAYOUT_ACCOUNTINFOROW = 1;

  private static final int LAYOUT_ACCOUNTITEMACTION = 2;

  private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;

  private static final int LAYOUT_ACCOUNTLISTITEM = 4;

  private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;

  private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;

  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;

  private static final int LAYOUT_BADGEVIEW = 14;

  private static final int LAYOUT_BILLPAYITEM = 15;

  /**
   * LAYOUT_CALENDARDAYSVIEW is one of four constants in this run, with 19, 20 and 27 below, that
   * the View[] overload of getDataBinder also switches on. The rest of 1 to 100 appear only in the
   * single-view overload.
   */
  private static final int LAYOUT_CALENDARDAYSVIEW = 16;

  private static final int LAYOUT_CALENDARHEADERVIEW = 17;

  private static final int LAYOUT_CALENDARITEMVIEW = 18;

  private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

  private static final int LAYOUT_CALENDARYEARSVIEW = 20;

  private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 21;

  private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 22;

  private static final int LAYOUT_CONTRIBUTIONBYYEAR = 23;

  private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 24;

  private static final int LAYOUT_CONTRIBUTIONSUMMARY = 25;

  private static final int LAYOUT_COVERAGEPERIODSPENTDIALOG = 26;

  private static final int LAYOUT_DATEPICKERVIEW = 27;

  private static final int LAYOUT_DEPENDENTFULLDETAILS = 28;

  private static final int LAYOUT_DIALOGLISTITEM = 29;

  private static final int LAYOUT_DIALOGMOREMENU = 30;

  private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 31;

  private static final int LAYOUT_DRUGSEARCHITEM = 32;

  private static final int LAYOUT_DRUGSELECTABLEITEM = 33;

  private static final int LAYOUT_FAQITEM = 34;

  private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 35;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 36;

  private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 37;

  private static final int LAYOUT_FINDCAREFRAGMENT = 38;

  private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 39;

  private static final int LAYOUT_FINDSTOREFRAGMENT = 40;

  private static final int LAYOUT_FINDSTORELISTFRAGMENT = 41;

  private static final int LAYOUT_FORMVIEWWITHDRAWALACCOUNT = 42;

  private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTABOUTUS = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 47;

  private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 49;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 50;

  private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 51;

  private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 52;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 53;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 54;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 58;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 59;

  private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 60;

  private static final int LAYOUT_FRAGMENTADDDEPENDENT = 61;

  private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 62;

  private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 63;

  private static final int LAYOUT_FRAGMENTALERTDIALOG = 64;

  private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 65;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 66;

  private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 67;

  private static final int LAYOUT_FRAGMENTAVOIDOVERPAYMENT = 68;

  private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 69;

  private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 70;

  private static final int LAYOUT_FRAGMENTBILLPAYLIST = 71;

  private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 72;

  private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 73;

  private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 74;

  private static final int LAYOUT_FRAGMENTCARDS = 75;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 76;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTCHAT = 78;

  private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 79;

  private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 80;

  private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 81;

  private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 82;

  private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 83;

  private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 84;

  private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 85;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 86;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 87;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 88;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 89;

  private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 90;

  private static final int LAYOUT_FRAGMENTDRUGSEARCH = 91;

  private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 92;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 93;

  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 94;

  private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 95;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 96;

  private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 97;

  private static final int LAYOUT_FRAGMENTFAQ = 98;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 99;

  /**
   * Value 100 is the last inline case of block 1. The constants jump to 301 after it because
   * indices 101 to 300 are matched by literal case labels in the four static helpers.
   */
  private static final int LAYOUT_FRAGMENTFINDCARELISTITEMSDIALOG = 100;

  /**
   * This second run, 301 to 306, feeds block 6, the third inline switch in getDataBinder. Of
   * these, 303, 304 and 306 are also cases in the View[] overload.
   */
  private static final int LAYOUT_VIEWTITLEDSECTION = 301;

  private static final int LAYOUT_VIEWTOAST = 302;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 303;

  private static final int LAYOUT_VIEWUSERLANGUAGE = 304;

  private static final int LAYOUT_WIDGETACCOUNTHEADER = 305;

  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 306;


  /**
   * Maps a layout resource id and its single root view to a new binding. The id becomes an index
   * through layoutIds, and the root's tag must be present and is compared against the tags that
   * layout may carry. The index decides which switch or helper builds the binding. Returns null
   * for ids not in layoutIds. Throws RuntimeException when the root has no tag, and
   * IllegalArgumentException when the tag matches no variant of the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, so a layoutId missing from
    // layoutIds yields 0 rather than throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only indices above 0 are handled. An unknown id, which the lookup turns into 0, skips
    // straight to the final return null without reading the view's tag, so an unknown id does not
    // throw here.
    if(localizedLayoutId > 0) {
      // The root's tag is what tells apart layout variants such as the default and sw600dp
      // versions. These share one resource id and so one index. The tag is read once and passed to
      // whichever switch or helper handles the block.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to any variant, so this fails with an unchecked
        // RuntimeException rather than returning null. Callers get an exception, not a missing
        // binding, for an untagged view with a known layout id.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 is indices 1 to 50, switched on here by named constant. For example,
        // account_item_action has index 2, and (2 - 1) / 50 = 0, so control lands in this switch
        // and then in case 2.
        case 0:
          switch(localizedLayoutId) {
            // Each case compares the tag with a string of the form layout/name_0, or
            // layout-sw600dp/name_0 for wide-screen variants. Calling equals on the literal keeps
            // the comparison from dereferencing the tag. Anything not exactly equal, including
            // another layout's tag, falls through to the throw.
            case  LAYOUT_ACCOUNTINFOROW: {
              if ("layout/account_info_row_0".equals(tag)) {
                // Single-view bindings take the root view first and the component second. Bindings
                // built from a View array take the component first, so the two constructor shapes
                // cannot be confused without a type error.
                return new AccountInfoRowBinding(view, component);
              }
              // The message names the layout and echoes the tag received, which shows when a view
              // inflated from one layout is bound as another. The exception is unchecked and
              // propagates to whoever called getDataBinder.
              throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTITEMACTION: {
              if ("layout/account_item_action_0".equals(tag)) {
                return new AccountItemActionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
              if ("layout/account_item_spending_info_content_0".equals(tag)) {
                // AccountItemSpendingInfoContentBinding comes from the databinding package rather
                // than app.databinding. The imports at the top decide which class each simple name
                // here refers to.
                return new AccountItemSpendingInfoContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTLISTITEM: {
              if ("layout/account_list_item_0".equals(tag)) {
                return new AccountListItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTLISTSIMPLEITEM: {
              if ("layout/account_list_simple_item_0".equals(tag)) {
                return new AccountListSimpleItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACCOUNTPREFERENCESADAPTER: {
              if ("layout/account_preferences_adapter_0".equals(tag)) {
                return new AccountPreferencesAdapterBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              // Trace: activity_login maps to 7, and (7 - 1) / 50 = 0, so control reaches this
              // case. A root tagged layout/activity_login_0 yields ActivityLoginBinding. A root
              // tagged layout/activity_main_0 reaches the throw below, even though that tag is
              // valid for index 8.
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
              if ("layout/activity_onboarding_0".equals(tag)) {
                return new ActivityOnboardingBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new ActivityWebViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
              if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
                return new AdapterAccountDetailsMenuItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
              if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
                return new AdapterRepaymentAccountActivityBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
              if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
                return new AdapterRepaymentAccountActivityDateBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
            }
            case  LAYOUT_BADGEVIEW: {
              if ("layout/badge_view_0".equals(tag)) {
                return new BadgeViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
            }
            case  LAYOUT_BILLPAYITEM: {
              if ("layout/bill_pay_item_0".equals(tag)) {
                return new BillPayItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
            }
            // Index 16's binding takes a View array, so the single root is wrapped in a
            // one-element array here. The View[] overload passes a caller's array straight through
            // for the same layout.
            case  LAYOUT_CALENDARDAYSVIEW: {
              if ("layout/calendar_days_view_0".equals(tag)) {
                return new CalendarDaysViewBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CALENDARHEADERVIEW: {
              if ("layout/calendar_header_view_0".equals(tag)) {
                return new CalendarHeaderViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CALENDARITEMVIEW: {
              if ("layout/calendar_item_view_0".equals(tag)) {
                return new CalendarItemViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CALENDARMONTHSVIEW: {
              if ("layout/calendar_months_view_0".equals(tag)) {
                return new CalendarMonthsViewBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CALENDARYEARSVIEW: {
              if ("layout/calendar_years_view_0".equals(tag)) {
                return new CalendarYearsViewBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
            }
            case  LAYOUT_CARETYPESEARCHFRAGMENT: {
              if ("layout/care_type_search_fragment_0".equals(tag)) {
                return new CareTypeSearchFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
              if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
                return new ChartFundingCalculatorBalanceCostsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTRIBUTIONBYYEAR: {
              if ("layout/contribution_by_year_0".equals(tag)) {
                return new ContributionByYearBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTRIBUTIONPERPAYCHECK: {
              if ("layout/contribution_per_pay_check_0".equals(tag)) {
                return new ContributionPerPayCheckBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTRIBUTIONSUMMARY: {
              if ("layout/contribution_summary_0".equals(tag)) {
                return new ContributionSummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_COVERAGEPERIODSPENTDIALOG: {
              if ("layout/coverage_period_spent_dialog_0".equals(tag)) {
                return new CoveragePeriodSpentDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for coverage_period_spent_dialog is invalid. Received: " + tag);
            }
            // Index 27 has two tag variants. The default one builds a binding from a wrapped View
            // array, while the sw600dp one builds DatePickerViewSw600dpBinding from the single
            // view. Through the View[] overload only the default tag is accepted.
            case  LAYOUT_DATEPICKERVIEW: {
              if ("layout/date_picker_view_0".equals(tag)) {
                return new DatePickerViewBinding(component, new View[]{view});
              }
              if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
                return new DatePickerViewSw600dpBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DEPENDENTFULLDETAILS: {
              if ("layout/dependent_full_details_0".equals(tag)) {
                return new DependentFullDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dependent_full_details is invalid. Received: " + tag);
            }
            // Builds DialogListItemBinding2 for dialog_list_item. The error message uses the
            // layout name, not the class name.
            case  LAYOUT_DIALOGLISTITEM: {
              if ("layout/dialog_list_item_0".equals(tag)) {
                return new DialogListItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMOREMENU: {
              if ("layout/dialog_more_menu_0".equals(tag)) {
                return new DialogMoreMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_more_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
              if ("layout/drug_order_savings_template_0".equals(tag)) {
                return new DrugOrderSavingsTemplateBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
            }
            case  LAYOUT_DRUGSEARCHITEM: {
              if ("layout/drug_search_item_0".equals(tag)) {
                return new DrugSearchItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DRUGSELECTABLEITEM: {
              if ("layout/drug_selectable_item_0".equals(tag)) {
                return new DrugSelectableItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FAQITEM: {
              if ("layout/faq_item_0".equals(tag)) {
                return new FaqItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
            }
            // Indices 35 to 39 construct QuanoTix... classes for find_care_ tags. The tag strings
            // and messages use the layout names, while the constructed classes do not.
            case  LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
              if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
                return new QuanoTixAllInsurancesFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
              if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
                return new QuanoTixAllInsurancesItemContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
              if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
                return new QuanoTixAllInsurancesItemHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDCAREFRAGMENT: {
              if ("layout/find_care_fragment_0".equals(tag)) {
                return new QuanoTixFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDCARESEARCHFRAGMENT: {
              if ("layout/find_care_search_fragment_0".equals(tag)) {
                return new QuanoTixSearchFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDSTOREFRAGMENT: {
              if ("layout/find_store_fragment_0".equals(tag)) {
                return new FindStoreFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_store_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FINDSTORELISTFRAGMENT: {
              if ("layout/find_store_list_fragment_0".equals(tag)) {
                return new FindStoreListFragmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for find_store_list_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_FORMVIEWWITHDRAWALACCOUNT: {
              if ("layout/form_view_withdrawal_account_0".equals(tag)) {
                return new FormViewWithdrawalAccountBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for form_view_withdrawal_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FORMWITHDRAWALACCOUNT: {
              if ("layout/form_withdrawal_account_0".equals(tag)) {
                return new FormWithdrawalAccountBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTABOUTUS: {
              if ("layout/fragment_about_us_0".equals(tag)) {
                return new FragmentAboutUsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
              if ("layout/fragment_account_activity_0".equals(tag)) {
                return new FragmentAccountActivityBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
              if ("layout/fragment_account_activity_details_0".equals(tag)) {
                return new FragmentAccountActivityDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
              if ("layout/fragment_account_activity_summary_0".equals(tag)) {
                return new FragmentAccountActivitySummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
              if ("layout/fragment_account_contributions_0".equals(tag)) {
                return new FragmentAccountContributionsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
            }
            // Index 49 tries the default tag first, then the sw600dp one. The two bindings are
            // different classes returned as ViewDataBinding, so a caller expecting one concrete
            // class can receive the other.
            case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
              if ("layout/fragment_account_details_0".equals(tag)) {
                return new FragmentAccountDetailsBinding(view, component);
              }
              if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
                return new FragmentAccountDetailsSw600dpBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
              if ("layout/fragment_account_details_menu_0".equals(tag)) {
                return new FragmentAccountDetailsMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
            }
          }
          // Every index from 1 to 50 has a label above, and each label returns or throws. This
          // break is reached only if an index in that range is added to layoutIds without a case,
          // and the method then returns null.
          break;
        // Block 1 covers indices 51 to 100 with named constants. For example, fragment_cards has
        // index 75, and (75 - 1) / 50 = 1, so it is matched in this switch.
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
              if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
                return new FragmentAccountHsaAdvanceBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
            }
            // For index 52 the sw600dp tag is tested before the default. The order is harmless
            // because the two strings can never both equal the tag.
            case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
              if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
                return new FragmentAccountInvestmentsSw600dpBinding(view, component);
              }
              if ("layout/fragment_account_investments_0".equals(tag)) {
                return new FragmentAccountInvestmentsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTLIST: {
              if ("layout/fragment_account_list_0".equals(tag)) {
                return new FragmentAccountListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTMENU: {
              if ("layout/fragment_account_menu_0".equals(tag)) {
                return new FragmentAccountMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
              if ("layout/fragment_account_preferences_0".equals(tag)) {
                return new FragmentAccountPreferencesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
              if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
                return new FragmentAccountPreferencesAutoPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
              if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
                return new FragmentAccountPreferencesAutoReimbursementBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTVALIDATION: {
              if ("layout/fragment_account_validation_0".equals(tag)) {
                return new FragmentAccountValidationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTS: {
              if ("layout/fragment_accounts_0".equals(tag)) {
                return new FragmentAccountsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDBENEFICIARY: {
              if ("layout/fragment_add_beneficiary_0".equals(tag)) {
                // FragmentAddBeneficiaryBinding is one of two classes in blocks 0 and 1 imported
                // from the databinding package instead of app.databinding; the other is at index
                // 3.
                return new FragmentAddBeneficiaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDDEPENDENT: {
              if ("layout/fragment_add_dependent_0".equals(tag)) {
                return new FragmentAddDependentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
              if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
                return new FragmentAddDependentAccountsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
              if ("layout/fragment_add_prescription_0".equals(tag)) {
                return new FragmentAddPrescriptionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALERTDIALOG: {
              if ("layout/fragment_alert_dialog_0".equals(tag)) {
                // Index 64 builds FragmentAlertDialogBinding2. Like DialogListItemBinding2 at 29,
                // the class name carries a trailing 2 that the layout name does not.
                return new FragmentAlertDialogBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
              if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
                return new FragmentAlertDialogActionItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPSETTINGS: {
              if ("layout/fragment_app_settings_0".equals(tag)) {
                return new FragmentAppSettingsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
              if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
                return new FragmentAttachReceiptConfirmationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAVOIDOVERPAYMENT: {
              if ("layout/fragment_avoid_overpayment_0".equals(tag)) {
                return new FragmentAvoidOverpaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_avoid_overpayment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASEDATESELECTABLE: {
              if ("layout/fragment_base_date_selectable_0".equals(tag)) {
                return new FragmentBaseDateSelectableBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
              if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
                return new FragmentBillPayItemDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBILLPAYLIST: {
              if ("layout/fragment_bill_pay_list_0".equals(tag)) {
                return new FragmentBillPayListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
              if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
                return new FragmentBillPayWithdrawalAccountBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
              if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
                return new FragmentBiometricsConfirmationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
              if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
                return new FragmentCardReportLostStolenBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDS: {
              if ("layout/fragment_cards_0".equals(tag)) {
                return new FragmentCardsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            // Index 76 checks the default tag and then sw600dp. Each variant gets its own class,
            // FragmentChallengeBinding or FragmentChallengeSw600dpBinding.
            case  LAYOUT_FRAGMENTCHALLENGE: {
              if ("layout/fragment_challenge_0".equals(tag)) {
                return new FragmentChallengeBinding(view, component);
              }
              if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
                return new FragmentChallengeSw600dpBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
              if ("layout/fragment_change_password_0".equals(tag)) {
                return new FragmentChangePasswordBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHAT: {
              if ("layout/fragment_chat_0".equals(tag)) {
                return new FragmentChatBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
              if ("layout/fragment_check_eligibility_0".equals(tag)) {
                return new FragmentCheckEligibilityBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
              if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
                return new FragmentChronicConditionsSelectorBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLAIMRECEIPT: {
              if ("layout/fragment_claim_receipt_0".equals(tag)) {
                return new FragmentClaimReceiptBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLEARBIOMETRIC: {
              if ("layout/fragment_clear_biometric_0".equals(tag)) {
                return new FragmentClearBiometricBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
              if ("layout/fragment_clear_credentials_0".equals(tag)) {
                return new FragmentClearCredentialsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLEARUSERNAME: {
              if ("layout/fragment_clear_username_0".equals(tag)) {
                return new FragmentClearUsernameBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
              if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
                return new FragmentConfirmInsuranceProviderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTUS: {
              if ("layout/fragment_contact_us_0".equals(tag)) {
                return new FragmentContactUsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
              if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
                return new FragmentContributionConfirmationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
              if ("layout/fragment_contribution_date_0".equals(tag)) {
                return new FragmentContributionDateBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
              if ("layout/fragment_contribution_preview_0".equals(tag)) {
                return new FragmentContributionPreviewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
              if ("layout/fragment_dependent_details_0".equals(tag)) {
                return new FragmentDependentDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGSEARCH: {
              if ("layout/fragment_drug_search_0".equals(tag)) {
                return new FragmentDrugSearchBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
              if ("layout/fragment_drug_search_results_0".equals(tag)) {
                return new FragmentDrugSearchResultsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGTYPESEARCH: {
              if ("layout/fragment_drug_type_search_0".equals(tag)) {
                return new FragmentDrugTypeSearchBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
              if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
                return new FragmentDrugTypeSearchDetailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
            }
            // Index 95's tag is built from fragment_edit_dependent, while the class constructed is
            // DependentEditorBinding. The message keeps the layout name.
            case  LAYOUT_FRAGMENTEDITDEPENDENT: {
              if ("layout/fragment_edit_dependent_0".equals(tag)) {
                return new DependentEditorBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new ProfileEditBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
              if ("layout/fragment_eligible_expenses_0".equals(tag)) {
                return new FragmentEligibleExpensesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQ: {
              if ("layout/fragment_faq_0".equals(tag)) {
                return new FragmentFaqBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFEEDBACK: {
              if ("layout/fragment_feedback_0".equals(tag)) {
                return new FragmentFeedbackBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            // Index 100, the last case of block 1, builds FragmentQuanoTixListItemsDialogBinding
            // for the fragment_find_care_list_items_dialog tag.
            case  LAYOUT_FRAGMENTFINDCARELISTITEMSDIALOG: {
              if ("layout/fragment_find_care_list_items_dialog_0".equals(tag)) {
                return new FragmentQuanoTixListItemsDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_find_care_list_items_dialog is invalid. Received: " + tag);
            }
          }
          // As in block 0, every index from 51 to 100 has a label. This break only matters for an
          // index added to the table without a case.
          break;
        // Block 2, indices 101 to 150, is delegated with the tag already read and checked for
        // null. For example, fragment_home has index 110, and (110 - 1) / 50 = 2, so
        // createLayoutBinding receives 110 and matches its literal case 110.
        case 2:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Block 3, indices 151 to 200, goes to createBindingForLayout. For example,
        // fragment_settings at 158 gives (158 - 1) / 50 = 3. A null from the helper is returned
        // unchanged.
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        // Block 4, indices 201 to 250, goes to getLayoutBinding. For example, transaction_item at
        // 227 gives (227 - 1) / 50 = 4.
        case 4:
          return getLayoutBinding(component, view, localizedLayoutId, tag);
        // Block 5, indices 251 to 300, goes to createBinding. For example, view_spinner at 298
        // gives (298 - 1) / 50 = 5.
        case 5:
          return createBinding(component, view, localizedLayoutId, tag);
        // Block 6 handles the last six indices, 301 to 306, inline again. For example, view_toast
        // at 302 gives (302 - 1) / 50 = 6.
        case 6:
          switch(localizedLayoutId) {
            case  LAYOUT_VIEWTITLEDSECTION: {
              if ("layout/view_titled_section_0".equals(tag)) {
                // Index 301 takes the view directly, unlike its neighbour 300 in createBinding,
                // which takes an array.
                return new ViewTitledSectionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWTOAST: {
              if ("layout/view_toast_0".equals(tag)) {
                return new ViewToastBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
            }
            // Indices 303, 304 and 306 in this block take a View array. Here the single root is
            // wrapped, and the View[] overload accepts them too.
            case  LAYOUT_VIEWUSERALERTSCOUNT: {
              if ("layout/view_user_alerts_count_0".equals(tag)) {
                return new ViewUserAlertsCountBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWUSERLANGUAGE: {
              if ("layout/view_user_language_0".equals(tag)) {
                return new ViewUserLanguageBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_user_language is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETACCOUNTHEADER: {
              if ("layout/widget_account_header_0".equals(tag)) {
                // widget_account_header at 305 takes a single view, between two array-based
                // neighbours, 304 and 306.
                return new WidgetAccountHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETSMALLRATINGBAR: {
              if ("layout/widget_small_ratingbar_0".equals(tag)) {
                return new WidgetSmallRatingbarBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
            }
          }
          // Every index from 301 to 306 has a label above. This break only matters for a later
          // index between 301 and 350 added without a case.
          break;
        // A block number above 6 needs an index of 351 or more, which layoutIds does not hold.
        // This default therefore returns null only for indices added beyond 306 without new
        // handling.
        default:
          break;
      }
    }
    // Reached when the id is not in layoutIds, or when a block's inline switch has no case for the
    // index.
    return null;
  }
























  /**
   * These named constants serve the View[] overload below, which switches on indices from several
   * blocks in one flat switch. Each value must match layoutIds; for example,
   * layout_account_contributions_sections is 184 both here and in the table.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 184;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 186;

  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 187;

  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 189;

  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 205;

  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 222;

  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 228;

  private static final int LAYOUT_VIEWARROWEDCONTAINER = 234;

  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 235;

  private static final int LAYOUT_VIEWHSAADVANCEITEM = 275;

  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 276;

  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 280;

  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 284;

  /**
   * Index 300 is the last array-based layout in block 5. The constants for 301 to 306 declared
   * earlier are reused below.
   */
  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 300;

  /**
   * Builds a binding from an array of root views, for layouts whose binding constructors take a
   * View array. It accepts the 21 layouts whose single-view path also builds from a View array. It
   * returns null for any other known layout, even when its tag is valid, so those must go through
   * the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the lookup
    // instead of failing on views[0]. A null array would throw on views.length.
    if (views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an id not in layoutIds gives 0 and falls to the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding as they are, so their tags play no part in choosing the class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view with a known id is an error, not
        // a null result.
        throw new RuntimeException("view must have a tag");
      }
      // A single flat switch suffices here because only 21 indices qualify. Unlike the single-view
      // overload, it is not split into blocks of 50.
      switch(localizedLayoutId) {
        // The whole array is handed to the constructor unchanged. Its length is not checked beyond
        // being nonzero.
        case  LAYOUT_CALENDARDAYSVIEW: {
          if("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // Only the default date_picker_view tag is matched here, so a
        // layout-sw600dp/date_picker_view_0 tag reaches the throw. The single-view overload
        // accepts that tag and builds DatePickerViewSw600dpBinding.
        case  LAYOUT_DATEPICKERVIEW: {
          if("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        // Index 184 accepts both of its variants here, and each is built from the whole array.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          if("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsSw600dpBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
          if("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new LayoutDirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
          if("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LayoutDirectDepositFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
          if("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new LayoutHomeAccountsPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        // pending_contributions (205) is handled here. pending_contribution (204), whose binding
        // takes one view, has no case and gets null from this overload.
        case  LAYOUT_PENDINGCONTRIBUTIONS: {
          if("layout/pending_contributions_0".equals(tag)) {
            return new PendingContributionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
          if("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new SimpleDialogBottomSheetDialogLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
          if("layout/view_account_activity_details_section_0".equals(tag)) {
            return new ViewAccountActivityDetailsSectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARROWEDCONTAINER: {
          if("layout/view_arrowed_container_0".equals(tag)) {
            return new ViewArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
          if("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new ViewAutoSizeFontSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEITEM: {
          if("layout/view_hsa_advance_item_0".equals(tag)) {
            return new ViewHsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
          if("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new ViewHsaAdvanceOutstandingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
          if("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new ViewNotificationTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
          if("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new ViewPhoneNumberEditTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
          if("layout/view_titled_linear_layout_0".equals(tag)) {
            return new ViewTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        // Indices 303, 304 and 306 reuse the named constants declared before the single-view
        // getDataBinder.
        case  LAYOUT_VIEWUSERALERTSCOUNT: {
          if("layout/view_user_alerts_count_0".equals(tag)) {
            return new ViewUserAlertsCountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERLANGUAGE: {
          if("layout/view_user_language_0".equals(tag)) {
            return new ViewUserLanguageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_language is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids, and for known layouts whose bindings take a single view, such as
    // account_info_row at index 1.
    return null;
  }

  /**
   * Maps a root tag back to the layout resource id that getDataBinder expects. A variant tag such
   * as layout-sw600dp/fragment_sign_in_0 yields the same id as layout/fragment_sign_in_0.
   * getDataBinder then tells the two apart by the tag again.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0 without reaching the map. 0 is also what an unknown tag yields, so
    // callers can test for 0 in either case.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so the tag must include its folder prefix and its _0 suffix.
    // For example, layout/fragment_home without _0 finds nothing and gives 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // Unboxes only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }




  // Creates the binding for layout indices 101..150, checking the view's tag against the expected layout variants
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
      // Each case number equals a layoutIds index, written as a literal. A new layout between 101
      // and 150 needs a case added under its number and checked against the table. Direct callers
      // bypass getDataBinder's null-tag check: a null tag fails every equals and ends in
      // IllegalArgumentException reporting Received: null.
      switch(layoutIndex) {
        // Index 101, fragment_find_location. Each case constructs a new binding object on every
        // call and keeps no reference to it, so two calls for the same view yield two separate
        // bindings.
        case 101: {
          if ("layout/fragment_find_location_0".equals(tag)) {
            return new FragmentFindLocationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/fragment_forgot_username_0".equals(tag)) {
            return new FragmentForgotUsernameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/fragment_formsdocuments_0".equals(tag)) {
            return new FragmentFormsDocumentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_formsdocuments is invalid. Received: " + tag);
        }
        // Index 104 accepts three tags, tested in the order default, sw720dp, sw600dp, and each
        // builds a different class. The tag alone decides which of the three is built.
        case 104: {
          if ("layout/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorBinding(view, component);
          }
          // sw720dp is checked before sw600dp. Since only one string can equal the tag, the order
          // does not change the result.
          if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorSw720dpBinding(view, component);
          }
          if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorSw600dpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
            return new FragmentFundingCalculatorConditionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
            return new FragmentGreetingOnboardingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
        }
        // Index 107 builds FragmentFenlaRioBinding. Its tag and message keep the
        // fragment_high_yield name.
        case 107: {
          if ("layout/fragment_high_yield_0".equals(tag)) {
            return new FragmentFenlaRioBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_historical_statements_0".equals(tag)) {
            return new FragmentHistoricalStatementsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_statements is invalid. Received: " + tag);
        }
        // Index 109 builds FragmentHistoricalSyreVoBinding for the fragment_historical_tax_forms
        // tag.
        case 109: {
          if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
            return new FragmentHistoricalSyreVoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_tax_forms is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/fragment_home_account_0".equals(tag)) {
            return new FragmentHomeAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
            return new FragmentHsaContributionsAccountDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
            return new FragmentHsaContributionsAccountFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/fragment_insurance_provider_0".equals(tag)) {
            return new FragmentInsuranceProviderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
            return new FragmentInsuranceProviderSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/fragment_landing_background_item_0".equals(tag)) {
            return new FragmentLandingBackgroundItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/fragment_languages_list_dialog_0".equals(tag)) {
            return new FragmentLanguagesListDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_languages_list_dialog is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/fragment_list_items_dialog_0".equals(tag)) {
            return new FragmentListItemsDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/fragment_login_problems_0".equals(tag)) {
            return new FragmentLoginProblemsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/fragment_make_contribution_0".equals(tag)) {
            return new FragmentMakeContributionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/fragment_mark_as_paid_0".equals(tag)) {
            return new FragmentMarkAsPaidBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
        }
        // Indices 123 and 124 build FragmentZenviLioBinding and FragmentZenviLioPromptBinding for
        // the fragment_medicine_cabinet layouts.
        case 123: {
          if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
            return new FragmentZenviLioBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
            return new FragmentZenviLioPromptBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/fragment_message_setting_item_0".equals(tag)) {
            return new FragmentMessageSettingItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/fragment_message_settings_0".equals(tag)) {
            return new FragmentMessageSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
            return new FragmentMessageSettingsAddMobileNumberBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
            return new FragmentMessageSettingsEditMobileNumberBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/fragment_notification_center_0".equals(tag)) {
            return new FragmentNotificationCenterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
            return new FragmentOnboardingAlmostDoneBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
            return new FragmentOnboardingGreetingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/fragment_onboarding_reimbursement_selector_0".equals(tag)) {
            return new FragmentOnboardingReimbursementSelectorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_reimbursement_selector is invalid. Received: " + tag);
        }
        // Indices 134 to 138 build the FragmentNorveLio... classes for the
        // fragment_online_repayment layouts, one class per layout.
        case 134: {
          if ("layout/fragment_online_repayment_0".equals(tag)) {
            return new FragmentNorveLioBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
            return new FragmentNorveLioBankBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
            return new FragmentNorveLioPayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
            return new FragmentNorveLioPayPreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
            return new FragmentNorveLioPaySuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/fragment_opportunities_0".equals(tag)) {
            return new FragmentOpportunitiesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
            return new FragmentOpportunityAddEmailAddressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
            return new FragmentOpportunityAddEmailAddressSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
            return new FragmentOpportunityAddMobilePhoneBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
            return new FragmentOpportunityAddMobilePhoneSuccessBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
            return new FragmentPharmacyNameSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/fragment_prescription_details_0".equals(tag)) {
            return new FragmentPrescriptionDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
        }
        // Index 146 tests sw600dp first, then the default. The default builds
        // PrescriptionSavingsBinding, a name without the fragment prefix.
        case 146: {
          if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
            return new FragmentPrescriptionSavingsSw600dpBinding(view, component);
          }
          if ("layout/fragment_prescription_savings_0".equals(tag)) {
            return new PrescriptionSavingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/fragment_privacy_and_security_0".equals(tag)) {
            return new FragmentPrivacyAndSecurityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/fragment_products_0".equals(tag)) {
            return new FragmentProductsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/fragment_products_scan_bar_code_0".equals(tag)) {
            return new FragmentProductsScanBarCodeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_products_scan_bar_code is invalid. Received: " + tag);
        }
        // Index 150 is the top of this helper's range. Index 151 and above belong to
        // createBindingForLayout.
        case 150: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Any index outside 101 to 150 returns null. getDataBinder only passes values in range,
        // but a direct call with 151, for example, gets null rather than the binding for 151.
        default:
          return null;
      }
  }




  /**
   * Builds the binding for indices 151 to 200 from the root view and its tag, returning null for
   * any other index. Like the other helpers, it is public and static and takes the already
   * looked-up index rather than a resource id. It throws IllegalArgumentException when the tag
   * matches no variant of the indexed layout.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Case labels are literal indices kept equal to the layoutIds values for the same layouts. For
    // example, fragment_provider_details is 151 in both places.
    switch(layoutId) {
      case 151: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new FragmentProviderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new FragmentProviderSearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new FragmentRegisterUnableToRegisterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new FragmentReimbursementMethodSelectorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new FragmentRequestCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new FragmentRequestCardConfirmBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new FragmentSelectCodeDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // For index 159, the default tag builds SignInBinding while the wide variant builds
      // FragmentSignInSw600dpBinding, so the two classes do not share a name stem.
      case 159: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new FragmentSignInUsersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new FragmentSignUpEmployeeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new FragmentSignUpQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new FragmentSimpleAccountListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new FragmentStatementDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new FragmentStatementDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FragmentStatementsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new FragmentTaxFormDeliveryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new FragmentTaxFormDeliveryConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      // Indices 172 and 173 build FragmentSyreVo... classes for the fragment_tax_forms layouts.
      case 172: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new FragmentSyreVoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new FragmentSyreVoStatementsDeliveryPreferenceBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_transfer_investment_0".equals(tag)) {
          return new FragmentTransferInvestmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_investment is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new FragmentTwoFaVerificationConfirmationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new FragmentTwoFactorEnterCodeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new FragmentViewBeneficiariesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      // Index 183 checks the default tag and then sw600dp, each with its own class.
      case 183: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBinding(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      // Both of index 184's bindings take a View array. Here the single root is wrapped, while the
      // View[] overload passes every root.
      case 184: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsSw600dpBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_app_info_details_0".equals(tag)) {
          return new LayoutAppInfoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_app_info_details is invalid. Received: " + tag);
      }
      // Indices 186, 187 and 189 in this block also wrap the root into a one-element array,
      // matching their cases in the View[] overload.
      case 186: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LayoutDirectDepositFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new LayoutHomeAccountsPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new LayoutHomeOpportunitiesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new LayoutHomeRepaymentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new LayoutHomeToolbarWithGreetingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_hsa_account_help_0".equals(tag)) {
          return new LayoutHsaAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_account_help is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      // Index 197 tests sw600dp before the default, the reverse of most two-variant cases. The
      // result is the same either way, since at most one string can match.
      case 197: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterSw600dpBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new LayoutWithdrawalAccountHelpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderProviderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      // Index 200 is the top of this helper's range and builds MedianCostChartBinding2.
      case 200: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new MedianCostChartBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
    }
    // Reached for any index outside 151 to 200, including 0 and negative values, since no case
    // matches.
    return null;
  }




    // Creates the binding for internal layout ids 201..250 after checking the root view's tag.
    public static ViewDataBinding getLayoutBinding(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Same contract as the other helpers, written as negate-and-throw followed by the
        // constructor; the two styles behave the same. Indices are literals that must match
        // layoutIds; for example, message_item is 202.
        switch(internalId) {
            case 201:
                // If the tag differs from layout/median_cost_chart_item_0, including when it is
                // null, the throw runs and the constructor is never reached.
                if(!"layout/median_cost_chart_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
                }
                return new MedianCostChartItemBinding(view, component);
            case 202:
                if(!"layout/message_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
                }
                // MessageItemBinding is the one class in this range imported from app.databinding.
                // The others come from the databinding package.
                return new MessageItemBinding(view, component);
            case 203:
                if(!"layout/message_settings_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
                }
                return new MessageSettingsItemBinding(view, component);
            case 204:
                if(!"layout/pending_contribution_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
                }
                return new PendingContributionBinding(view, component);
            // Index 205's binding takes a View array, so the root is wrapped. Index 204 just above
            // takes the view directly.
            case 205:
                if(!"layout/pending_contributions_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
                }
                return new PendingContributionsBinding(component, new View[]{view});
            case 206:
                if(!"layout/pharmacy_address_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
                }
                return new PharmacyAddressItemBinding(view, component);
            case 207:
                if(!"layout/pharmacy_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
                }
                return new PharmacyItemBinding(view, component);
            case 208:
                if(!"layout/pharmacy_search_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
                }
                return new PharmacySearchFragmentBinding(view, component);
            case 209:
                if(!"layout/prescription_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
                }
                return new PrescriptionItemBinding(view, component);
            case 210:
                if(!"layout/products_items_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for products_items is invalid. Received: " + tag);
                }
                return new ProductsItemsBinding(view, component);
            case 211:
                if(!"layout/products_search_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for products_search_item is invalid. Received: " + tag);
                }
                return new ProductsSearchItemBinding(view, component);
            case 212:
                if(!"layout/profile2_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
                }
                return new Profile2FragmentBinding(view, component);
            case 213:
                if(!"layout/provider_item_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
                }
                return new ProviderItemFragmentBinding(view, component);
            case 214:
                if(!"layout/savings_selection_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
                }
                return new SavingsSelectionFragmentBinding(view, component);
            case 215:
                if(!"layout/search_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
                }
                return new SearchItemBinding(view, component);
            case 216:
                if(!"layout/selectable_checked_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
                }
                return new SelectableCheckedItemBinding(view, component);
            case 217:
                if(!"layout/selectable_currency_edit_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
                }
                return new SelectableCurrencyEditItemBinding(view, component);
            case 218:
                if(!"layout/selectable_drawable_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
                }
                return new SelectableDrawableItemBinding(view, component);
            case 219:
                if(!"layout/selectable_header_details_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
                }
                return new SelectableHeaderDetailsItemBinding(view, component);
            case 220:
                if(!"layout/selectable_iconed_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
                }
                return new SelectableIconedItemBinding(view, component);
            case 221:
                if(!"layout/selectable_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
                }
                return new SelectableItemBinding(view, component);
            // Index 222 also wraps the root into an array. In this range it shares that shape with
            // 205, 228, 234 and 235.
            case 222:
                if(!"layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
                }
                return new SimpleDialogBottomSheetDialogLayoutBinding(component, new View[]{view});
            case 223:
                if(!"layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
                }
                return new SimpleDialogBottomSheetItemBinding(view, component);
            case 224:
                if(!"layout/simple_message_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
                }
                return new SimpleMessageItemBinding(view, component);
            case 225:
                if(!"layout/simple_web_view_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
                }
                return new SimpleWebViewFragmentBinding(view, component);
            case 226:
                if(!"layout/skip_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
                }
                return new SkipButtonBinding(view, component);
            case 227:
                if(!"layout/transaction_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
                }
                return new TransactionItemBinding(view, component);
            case 228:
                if(!"layout/view_account_activity_details_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
                }
                return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
            // Index 229 is the only case in this method with two variants. A sw600dp tag returns
            // early; otherwise the default check decides between the default binding and the
            // exception.
            case 229:
                if("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
                    return new ViewAccountActivityItemSw600dpBinding(view, component);
                }
                // Reached only when the tag is not the sw600dp one, and a tag that is neither
                // variant throws here.
                if (!"layout/view_account_activity_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
                }
                return new ViewAccountActivityItemBinding(view, component);
            case 230:
                if(!"layout/view_account_activity_section_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
                }
                return new ViewAccountActivitySectionBinding(view, component);
            case 231:
                if(!"layout/view_accounts_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
                }
                return new ViewAccountsTabBinding(view, component);
            case 232:
                if(!"layout/view_add_dependent_account_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
                }
                return new ViewAddDependentAccountItemBinding(view, component);
            case 233:
                if(!"layout/view_add_dependent_dropdown_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
                }
                return new ViewAddDependentDropdownBinding(view, component);
            case 234:
                if(!"layout/view_arrowed_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
                }
                return new ViewArrowedContainerBinding(component, new View[]{view});
            case 235:
                if(!"layout/view_auto_size_font_spinner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
                }
                return new ViewAutoSizeFontSpinnerBinding(component, new View[]{view});
            case 236:
                if(!"layout/view_autocomplete_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
                }
                return new ViewAutocompleteItemBinding(view, component);
            case 237:
                if(!"layout/view_beneficiaries_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_beneficiaries_item is invalid. Received: " + tag);
                }
                return new ViewBeneficiariesItemBinding(view, component);
            case 238:
                if(!"layout/view_bottom_menu_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
                }
                return new ViewBottomMenuItemBinding(view, component);
            case 239:
                if(!"layout/view_card_details_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
                }
                return new ViewCardDetailsRowBinding(view, component);
            case 240:
                if(!"layout/view_card_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
                }
                return new ViewCardItemBinding(view, component);
            case 241:
                if(!"layout/view_claim_details_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
                }
                return new ViewClaimDetailsRowBinding(view, component);
            case 242:
                if(!"layout/view_condition_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
                }
                return new ViewConditionItemBinding(view, component);
            case 243:
                if(!"layout/view_confirmation_code_edit_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
                }
                return new ViewConfirmationCodeEditViewBinding(view, component);
            case 244:
                if(!"layout/view_dependent_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
                }
                return new ViewDependentItemBinding(view, component);
            case 245:
                if(!"layout/view_details_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
                }
                return new ViewDetailsRowBinding(view, component);
            case 246:
                if(!"layout/view_dropdown_2_lines_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
                }
                return new ViewDropdown2LinesItemBinding(view, component);
            case 247:
                if(!"layout/view_dropdown_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
                }
                return new ViewDropdownItemBinding(view, component);
            case 248:
                if(!"layout/view_edit_profile_input_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
                }
                return new ViewEditProfileInputRowBinding(view, component);
            case 249:
                if(!"layout/view_eligible_expense_filter_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
                }
                return new ViewEligibleExpenseFilterBinding(view, component);
            // Index 250 is the top of this method's range.
            case 250:
                if(!"layout/view_eligible_expense_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
                }
                return new ViewEligibleExpenseItemBinding(view, component);
        }
        // Reached only for indices outside 201 to 250, because every case above returns or throws.
        return null;
    }


  /**
   * Generated data binder mapper. It maps layout identifiers and tags to the
   * matching view binding constructors.
   */


  /**
   * Creates the binding for the layouts numbered 251 to 300, checking the view's tag first.
   * Returns null for any other layout number.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Literal labels mirror layoutIds; for example, view_filter_dialog is 251 in both. A direct
    // call with a null tag fails every comparison and throws IllegalArgumentException.
    switch(localizedLayoutId) {
      case 251: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new ViewFilterDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new ViewFilterDialogChooseTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new ViewFilterDialogCurrencyItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new ViewFilterDialogDateItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new ViewFilterDialogGroupItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new ViewFilterDialogSelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new ViewFilterDialogTextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new ViewFilterListItemsDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      // Indices 259 to 265 build ViewQuanoTix... classes for the view_find_care_ tags.
      case 259: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new ViewQuanoTixCategoriesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new ViewQuanoTixDetailsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new ViewQuanoTixInsurancesTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new ViewQuanoTixLocationsAdapterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new ViewQuanoTixLocationsTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new ViewQuanoTixMainTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new ViewQuanoTixPhonesAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_formscatagory_item_0".equals(tag)) {
          return new ViewFormscatagoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formscatagory_item is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_formsdocs_item_0".equals(tag)) {
          return new ViewFormsdocsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_formsdocs_item is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new ViewFundingCalculatorDependentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new ViewGenericDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new ViewGenericDialogItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new ViewHorizontalMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new ViewHorizontalMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new ViewHorizontalPillMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new ViewHorizontalPillMenuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      // Indices 275 and 276 wrap the root into a one-element array. Their cases in the View[]
      // overload accept several roots.
      case 275: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          return new ViewHsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new ViewHsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new ViewHsaContributionAccountBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      // Index 278 checks the default tag and then sw600dp; it is the only two-variant case in this
      // method.
      case 278: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupBinding(view, component);
        }
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupSw600dpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new ViewNotificarionsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      // Index 280 also takes a View array, as do 284 and 300 further down.
      case 280: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          return new ViewNotificationTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new ViewOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new ViewOutlineProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_pending_transfer_item_0".equals(tag)) {
          return new ViewPendingTransferItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_pending_transfer_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          return new ViewPhoneNumberEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsDrugTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsPharmacyTableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new ViewProfileAdapterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ViewProviderStateDropdownBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new ViewQuestionSelectedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new ViewRememberedUserBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_repayment_history_item_0".equals(tag)) {
          return new ViewRepaymentHistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_repayment_history_item is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new ViewSearchEditTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new ViewSideMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new ViewSideMenuChildBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new ViewSideMenuGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new ViewSideMenuIconItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new ViewSignUpQuestionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new ViewSpinnerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new ViewSummarySectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      // Index 300 is the last case here. Indices 301 to 306 are handled inline in getDataBinder's
      // block 6.
      case 300: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new ViewTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 251 to 300.
    return null;
  }

  /**
   * Returns the other mappers to consult alongside this one; here that is only the androidx
   * baseAdapters mapper. Each call builds a new list and a new mapper instance, so callers should
   * not rely on identity across calls.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a fresh ArrayList, so a caller that modifies it does not affect later calls.
    return result;
  }




    // Maps each layout tag ("layout[-qualifier]/name_0") to its layout resource id.
    public static final class LayoutIdMap {
        /**
         * The initial capacity of 319 equals the number of tags put below: 306 default tags plus
         * 13 sw600dp or sw720dp variants. Several tags share one value, so the map is many-to-one
         * and cannot recover a tag from an id.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(319);

        static {
            // Keys are the exact tag strings the getDataBinder cases compare against. A tag
            // accepted there but not entered here makes getLayoutId return 0 for it.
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
            // Both date_picker_view tags map to the same id, so getLayoutId returns one id for two
            // layouts. The variant is chosen again from the tag when binding.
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
            // Insertion order in a HashMap has no effect on lookups, so listing a sw600dp entry
            // before the default one, as here, behaves the same as the reverse.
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
            // fragment_funding_calculator appears three times, with default, sw720dp and sw600dp
            // prefixes, all mapping to the same id.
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
            // view_account_activity_item's two tags map to one id, matching the two-variant case
            // 229 in getLayoutBinding.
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
            layoutIdsByName.put("layout/view_user_language_0", R.layout.view_user_language);
            layoutIdsByName.put("layout/widget_account_header_0", R.layout.widget_account_header);
            // This is the last of the 319 entries. The static block runs once, when LayoutIdMap is
            // first used; within this class that is the first getLayoutId call with a non-null
            // tag.
            layoutIdsByName.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
        }
    }
}
