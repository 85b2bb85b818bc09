package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentFundingCalculatorSw600dpBinding;
import app.databinding.FragmentLandingBinding;
import app.databinding.FragmentNotificationCenterBinding;
import app.databinding.FragmentFundingCalculatorSw720dpBinding;
import app.databinding.FragmentPharmacyNameSearchBinding;
import app.databinding.FragmentLanguagesListDialogBinding;
import app.databinding.FragmentOnboardingAlmostDoneBinding;
import app.databinding.FragmentFundingCalculatorConditionsBinding;
import app.databinding.FragmentPrescriptionDetailsBinding;
import app.databinding.FragmentGreetingOnboardingBinding;
import app.databinding.FragmentListItemsDialogBinding;
import app.databinding.FragmentOnboardingGreetingBinding;
import app.databinding.PrescriptionSavingsBinding;
import app.databinding.FragmentFenlaRioBinding;
import app.databinding.FragmentLoginProblemsBinding;
import app.databinding.FragmentOnboardingReimbursementSelectorBinding;
import app.databinding.FragmentPrescriptionSavingsSw600dpBinding;
import app.databinding.FragmentNorveLioBankBinding;
import app.databinding.FragmentHistoricalStatementsBinding;
import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentPrivacyAndSecurityBinding;
import app.databinding.FragmentNorveLioBinding;
import app.databinding.FragmentHistoricalSyreVoBinding;
import app.databinding.FragmentMarkAsPaidBinding;
import app.databinding.FragmentProductsBinding;
import app.databinding.FragmentNorveLioPayBinding;
import app.databinding.FragmentHomeAccountBinding;
import app.databinding.FragmentZenviLioBinding;
import app.databinding.FragmentProductsScanBarCodeBinding;
import app.databinding.FragmentNorveLioPayPreviewBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentZenviLioPromptBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentNorveLioPaySuccessBinding;
import app.databinding.FragmentHsaContributionsAccountDetailsBinding;
import app.databinding.FragmentMessageBinding;
import app.databinding.FragmentOpportunitiesBinding;
import app.databinding.FragmentHsaContributionsAccountFormBinding;
import app.databinding.FragmentMessageSettingItemBinding;
import app.databinding.FragmentFindLocationBinding;
import app.databinding.FragmentOpportunityAddEmailAddressBinding;
import app.databinding.FragmentInsuranceProviderBinding;
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.FragmentOpportunityAddEmailAddressSuccessBinding;
import app.databinding.FragmentInsuranceProviderSuccessBinding;
import app.databinding.FragmentMessageSettingsBinding;
import app.databinding.FragmentFormsDocumentsBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneBinding;
import app.databinding.FragmentLandingBackgroundItemBinding;
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding;
import app.databinding.FragmentFundingCalculatorBinding;
import app.databinding.FragmentOpportunityAddMobilePhoneSuccessBinding;

/**
 * Maps a layout index, together with the tag found on the inflated root view, to the binding class
 * for that layout and resource folder. The index picks the layout and the tag picks the folder
 * variant, so both must agree for a binding to be returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 101..150, checking the view's tag against the expected layout variants
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutIndex, Object tag) {
      // Each index stands for exactly one layout name. Every case either returns a new binding or
      // throws, so no case falls through to the next one or to the default.
      switch(layoutIndex) {
        case 101: {
          // The literal is the receiver of equals, so a null tag compares false and ends in the
          // IllegalArgumentException below rather than a NullPointerException. The match is exact
          // and case-sensitive, so renaming the layout file or changing its folder or trailing
          // "_0" requires updating this string as well.
          if ("layout/fragment_find_location_0".equals(tag)) {
            // A new binding object is created on every call and nothing here keeps it. Two calls
            // for the same view therefore give two distinct bindings, and the caller owns the one
            // returned.
            return new FragmentFindLocationBinding(view, component);
          }
          // A tag that does not belong to this index is rejected even when it is a valid tag of
          // another layout. For example, index 101 with "layout/fragment_home_0" throws here,
          // although index 110 would accept that tag. The received tag is put into the message so
          // the failure shows which layout the view actually came from.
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
        case 104: {
          if ("layout/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorBinding(view, component);
          }
          // Index 104 covers three resource folders of one layout, each with its own binding
          // class. For example, index 104 with tag "layout-sw720dp/fragment_funding_calculator_0"
          // returns FragmentFundingCalculatorSw720dpBinding, while the same index with
          // "layout/fragment_funding_calculator_0" returns FragmentFundingCalculatorBinding. A new
          // folder variant of this layout needs its own branch here, or its views will be
          // rejected.
          if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorSw720dpBinding(view, component);
          }
          if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
            return new FragmentFundingCalculatorSw600dpBinding(view, component);
          }
          // Reached when the tag names fragment_funding_calculator from a folder other than the
          // three above, or names another layout entirely.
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
        case 146: {
          // The sw600dp tag is tested before the plain one, but the two strings differ in their
          // folder part, so a tag can match at most one branch and swapping the tests changes
          // nothing. A tag from any other folder, such as a sw720dp variant, falls through to the
          // exception.
          if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
            return new FragmentPrescriptionSavingsSw600dpBinding(view, component);
          }
          // The plain-folder tag of fragment_prescription_savings yields
          // PrescriptionSavingsBinding, whose name does not follow the FragmentXxxBinding pattern
          // of every other case. Code that casts the result for index 146 must expect this type on
          // default-width screens and FragmentPrescriptionSavingsSw600dpBinding on sw600dp
          // screens.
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
        case 150: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // An index outside 101..150 returns null instead of throwing, so callers must check for
        // null. An unknown index and a known index with a wrong tag are therefore reported in
        // different ways: null for the first, an exception for the second.
        default:
          return null;
      }
  }

}
