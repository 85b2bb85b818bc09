package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AccountInfoRowBinding;
import app.databinding.AccountItemActionBinding;
import databinding.AccountItemSpendingInfoContentBinding;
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
import app.databinding.QuanoTixAllInsurancesFragmentBinding;
import app.databinding.QuanoTixAllInsurancesItemContentBinding;
import app.databinding.QuanoTixAllInsurancesItemHeaderBinding;
import app.databinding.QuanoTixFragmentBinding;
import app.databinding.QuanoTixSearchFragmentBinding;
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
import databinding.FragmentAddBeneficiaryBinding;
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
import app.databinding.FragmentQuanoTixListItemsDialogBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ViewTitledSectionBinding;
import app.databinding.ViewToastBinding;
import app.databinding.ViewUserAlertsCountBinding;
import app.databinding.ViewUserLanguageBinding;
import app.databinding.WidgetAccountHeaderBinding;
import app.databinding.WidgetSmallRatingbarBinding;

/**
 * Turns a layout id and a root view into the matching generated ViewDataBinding. The layout id is
 * first mapped to one of the local LAYOUT_ constants and routed by buckets of 50. It is then
 * checked against the root view's tag, which also chooses between layout variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because a lookup result of 0 means no mapping. The bucket formula
   * subtracts 1 so that id 1 still falls in bucket 0.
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

  /**
   * This is the last id of bucket 0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 50;

  /**
   * This is the first id of bucket 1, since (51 - 1) / 50 = 1, so its case sits in the second
   * inner switch.
   */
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
   * This is the highest id of bucket 1. The next constant jumps to 301, leaving ids 101 to 300 to
   * the delegated buckets.
   */
  private static final int LAYOUT_FRAGMENTFINDCARELISTITEMSDIALOG = 100;

  /**
   * (301 - 1) / 50 = 6, so this constant and the five after it are handled by case 6.
   */
  private static final int LAYOUT_VIEWTITLEDSECTION = 301;

  private static final int LAYOUT_VIEWTOAST = 302;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 303;

  private static final int LAYOUT_VIEWUSERLANGUAGE = 304;

  private static final int LAYOUT_WIDGETACCOUNTHEADER = 305;

  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 306;

  /**
   * The initial capacity of 306 matches the highest local id. It is only a starting size, and get
   * returns 0 for any key never put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  /**
   * Returns a new binding for the view, or null when layoutId maps to no local id. Throws when a
   * recognized layout's view has no tag, or a tag not listed for that layout. The component is
   * passed unchanged to the binding constructor, and ids from 101 to 300 return whatever their
   * bucket method gives.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, so a layoutId missing from
    // INTERNAL_LAYOUT_ID_LOOKUP yields 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero and negative lookups skip the tag check entirely and reach the final return null. An
    // unknown layout therefore never throws, and the view's tag is only required once the layout
    // is recognized.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognized layout id paired with an untagged view throws at once, before any bucket is
      // chosen. This is a plain RuntimeException, kept separate from the IllegalArgumentException
      // used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // The bucket index is (id - 1) / 50, so local ids 1 to 50 give 0, 51 to 100 give 1, and
        // 301 to 306 give 6. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Without
        // the minus one, 50 would land in bucket 1, match no case there and return null. Each
        // constant must keep its value inside the bucket whose inner switch lists it.
        case 0:
          switch(localizedLayoutId) {
            // Every case in these inner switches ends in return or throw, so none needs a break. A
            // case that could finish normally would fall through into the next case's tag test.
            case  LAYOUT_ACCOUNTINFOROW: {
              // The literal is the receiver of equals. A tag of another type, such as a non-String
              // object, simply fails to match and reaches the throw below.
              if ("layout/account_info_row_0".equals(tag)) {
                return new AccountInfoRowBinding(view, component);
              }
              // A recognized id whose tag names a different layout, or a variant not listed here,
              // throws. An unknown id returns null instead, so the two failures are told apart.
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
            case  LAYOUT_CALENDARDAYSVIEW: {
              if ("layout/calendar_days_view_0".equals(tag)) {
                // This binding, like CalendarMonthsViewBinding, CalendarYearsViewBinding,
                // DatePickerViewBinding and the view_user and ratingbar bindings, takes the
                // component first and the root view wrapped in a one-element array. The other
                // bindings take the view first. The arguments must match each class's own
                // constructor.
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
            // One layout id can carry several tags, one per resource folder. The folder prefix of
            // the tag picks the binding class: the plain layout folder gives the default binding,
            // and layout-sw600dp gives the sw600dp variant.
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
            // The layout is dialog_list_item but the class is DialogListItemBinding2. The tag
            // string is what links them, as with fragment_alert_dialog and
            // FragmentAlertDialogBinding2.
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
          // Every local id from 1 to 50 has a case above. This break is reached only if a value in
          // that range loses its case, and the method then returns null instead of throwing.
          break;
        case 1:
          switch(localizedLayoutId) {
            case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
              if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
                return new FragmentAccountHsaAdvanceBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
              // Here the sw600dp tag is tested first, while the other two-variant cases test it
              // last. The order makes no difference because the two tag strings differ, so a view
              // matches at most one branch.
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
            // Only the tag string ties this id to fragment_edit_dependent; the binding class has a
            // different name. Renaming either the class or the layout means updating this case by
            // hand, since neither name is derived from the other here.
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
            case  LAYOUT_FRAGMENTFINDCARELISTITEMSDIALOG: {
              if ("layout/fragment_find_care_list_items_dialog_0".equals(tag)) {
                return new FragmentQuanoTixListItemsDialogBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_find_care_list_items_dialog is invalid. Received: " + tag);
            }
          }
          // Every local id from 51 to 100 has a case above. This break returns null only if a
          // value in that range loses its case.
          break;
        case 2:
          // Buckets 2 to 5 cover local ids 101 to 300, and no constant in this class falls in that
          // range. Each of these buckets is handed, with the tag already checked for null, to its
          // own method. Whatever that method returns, including null, is returned unchanged.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 4:
          return getLayoutBinding(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding(component, view, localizedLayoutId, tag);
        // Bucket 6 covers local ids 301 to 350.
        case 6:
          switch(localizedLayoutId) {
            case  LAYOUT_VIEWTITLEDSECTION: {
              if ("layout/view_titled_section_0".equals(tag)) {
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
          // Bucket 6 spans local ids 301 to 350, but only 301 to 306 have cases. An id such as 310
          // gives (310 - 1) / 50 = 6, matches nothing, breaks here and returns null.
          break;
        // Local ids of 351 or more give bucket 7 or higher and land here. They return null, the
        // same as an unknown id.
        default:
          break;
      }
    }
    // This is reached for ids that map to zero or below, and for any id whose bucket has no
    // matching case. Callers get null rather than an exception.
    return null;
  }
}
