package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.FragmentRequestCardConfirmBinding;
import app.databinding.FragmentStatementsBinding;
import app.databinding.GoodbuySavingCardFragmentBinding;
import app.databinding.FragmentSelectCodeDeliveryBinding;
import app.databinding.GoodbuySavingCardFragmentSw600dpBinding;
import app.databinding.LayoutSignInFooterBinding;
import app.databinding.FragmentTaxFormDeliveryBinding;
import app.databinding.LayoutSignInFooterSw600dpBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.LayoutAccountContributionsSectionsBinding;
import app.databinding.LayoutWithdrawalAccountHelpBinding;
import app.databinding.FragmentTaxFormDeliveryConfirmationBinding;
import app.databinding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.databinding.SignInBinding;
import app.databinding.MailOrderProviderItemBinding;
import app.databinding.FragmentSignInSw600dpBinding;
import app.databinding.FragmentSyreVoBinding;
import app.databinding.LayoutAppInfoDetailsBinding;
import app.databinding.MedianCostChartBinding2;
import app.databinding.FragmentSignInUsersBinding;
import app.databinding.FragmentSyreVoStatementsDeliveryPreferenceBinding;
import app.databinding.LayoutDirectDepositAccountTypeBinding;
import app.databinding.FragmentTermsAndConditionsBinding;
import app.databinding.FragmentSignUpBinding;
import app.databinding.LayoutDirectDepositFormBinding;
import app.databinding.FragmentTransactionDetailsBinding;
import app.databinding.FragmentSignUpConfirmationBinding;
import app.databinding.LayoutHeaderBinding;
import app.databinding.FragmentTransactionsBinding;
import app.databinding.FragmentSignUpCredentialsBinding;
import app.databinding.LayoutHomeAccountsPagerBinding;
import app.databinding.FragmentTransferInvestmentBinding;
import app.databinding.FragmentProviderDetailsBinding;
import app.databinding.FragmentSignUpEmployeeBinding;
import app.databinding.LayoutHomeOpportunitiesBinding;
import app.databinding.FragmentTwoFaVerificationBinding;
import app.databinding.FragmentProviderSearchResultsBinding;
import app.databinding.FragmentSignUpQuestionsBinding;
import app.databinding.LayoutHomeRepaymentBinding;
import app.databinding.FragmentTwoFaVerificationConfirmationBinding;
import app.databinding.FragmentRegisterUnableToRegisterBinding;
import app.databinding.FragmentSimpleAccountListBinding;
import app.databinding.FragmentTwoFactorEnterCodeBinding;
import app.databinding.LayoutHomeToolbarWithGreetingBinding;
import app.databinding.LayoutHsaAccountHelpBinding;
import app.databinding.FragmentReimbursementMethodSelectorBinding;
import app.databinding.FragmentStatementDeliveryBinding;
import app.databinding.FragmentViewBeneficiariesBinding;
import app.databinding.LayoutHsaFsaBubblesIconBinding;
import app.databinding.FragmentRequestCardBinding;
import app.databinding.FragmentStatementDeliveryConfirmationBinding;
import app.databinding.GoodbuyRxCardItemBinding;
import app.databinding.LayoutOpportunitiesHelpBinding;
import app.databinding.LayoutOpportunitiesSubtitleBinding;

/**
 * Maps layout ids and root-view tags to concrete binding classes. The method is static and keeps
 * no state, so concurrent calls do not interfere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated view, chosen first by layoutId and then by the exact tag
   * string. Only ids 151 through 200 are handled here. Any other id returns null rather than
   * throwing, so callers must check for null. A known id with a tag that matches none of its
   * strings always throws IllegalArgumentException.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case returns or throws, so no case can fall through into the next. Adding a case
    // without its own throw would let a bad tag silently reach the following case.
    switch(layoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag or a non-String tag never matches.
        // It falls through to the throw, whose message then reads "Received: null" or the object's
        // toString.
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new FragmentProviderDetailsBinding(view, component);
        }
        // The message names the layout tied to this id. Seeing it means the view's tag does not
        // belong to this layoutId, or the tag is absent.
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
      case 159: {
        // This id has two valid tags, one under "layout/" and one under "layout-sw600dp/". Each
        // picks a different binding class, so both classes must stay in step with their own layout
        // file.
        if ("layout/fragment_sign_in_0".equals(tag)) {
          // The class name here does not follow the layout name the way the others do. A rename of
          // either the layout or the class must keep this tag mapped to this class.
          return new SignInBinding(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInSw600dpBinding(view, component);
        }
        // Reached when the tag is neither the plain nor the sw600dp form, for example a tag from
        // another layout passed with this id.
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
        // Two tags are accepted for this id, and each yields a different binding class.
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
      // Two tags are accepted for this id, and each yields a different binding class.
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
      case 183: {
        // Like the sign-in case, the directory prefix in the tag selects between the plain and the
        // sw600dp binding class for the same id.
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBinding(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentSw600dpBinding(view, component);
        }
        // Reached when neither directory form of the tag matches.
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          // These bindings take the component first and an array of root views, not (view,
          // component). The single view is wrapped in a one-element array so the constructor still
          // receives one root.
          return new LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          // Same array form as the plain variant above. If either class changes to the (view,
          // component) constructor, only that branch should change.
          return new LayoutAccountContributionsSectionsSw600dpBinding(component, new View[]{view});
        }
        // Reached when neither directory form of the tag matches.
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_app_info_details_0".equals(tag)) {
          return new LayoutAppInfoDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_app_info_details is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          // Array constructor form, as for the other array-style bindings in this method.
          return new LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          // Array constructor form; the single inflated view becomes element 0.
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
          // Array constructor form; the single inflated view becomes element 0.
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
      case 197: {
        // The sw600dp tag is tested before the plain one here, while other cases test it the other
        // way round. Since the two strings are distinct exact matches, the order does not change
        // which class is returned.
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterSw600dpBinding(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBinding(view, component);
        }
        // Reached when neither directory form of the tag matches.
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
      case 200: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          // The class name carries a numeric suffix unlike its layout name, so look it up by the
          // tag string rather than by name.
          return new MedianCostChartBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. An empty result here is the normal signal for an
    // unknown id, not an error, and callers are expected to try elsewhere or handle null.
    return null;
  }

}
