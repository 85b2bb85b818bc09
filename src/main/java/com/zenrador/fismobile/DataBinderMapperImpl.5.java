package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.ViewFilterDialogSelectItemBinding;
import app.databinding.ViewHorizontalMenuItemBinding;
import app.databinding.ViewPrescriptionSavingsDrugTableBinding;
import app.databinding.ViewFilterDialogTextItemBinding;
import app.databinding.ViewHorizontalPillMenuBinding;
import app.databinding.ViewPrescriptionSavingsPharmacyTableBinding;
import app.databinding.ViewFilterListItemsDialogBinding;
import app.databinding.ViewHorizontalPillMenuItemBinding;
import app.databinding.ViewProfileAdapterItemBinding;
import app.databinding.ViewQuanoTixCategoriesAdapterItemBinding;
import app.databinding.ViewHsaAdvanceItemBinding;
import app.databinding.ViewProviderStateDropdownBinding;
import app.databinding.ViewQuanoTixDetailsTileBinding;
import app.databinding.ViewQuestionSelectedItemBinding;
import app.databinding.ViewHsaAdvanceOutstandingItemBinding;
import app.databinding.ViewQuanoTixInsurancesTileBinding;
import app.databinding.ViewRememberedUserBinding;
import app.databinding.ViewHsaContributionAccountBinding2;
import app.databinding.ViewQuanoTixLocationsAdapterBinding;
import app.databinding.ViewRepaymentHistoryItemBinding;
import app.databinding.ViewLabeledRadioButtonGroupBinding;
import app.databinding.ViewQuanoTixLocationsTileBinding;
import app.databinding.ViewLabeledRadioButtonGroupSw600dpBinding;
import app.databinding.ViewSearchEditTextBinding;
import app.databinding.ViewSideMenuBinding;
import app.databinding.ViewQuanoTixMainTileBinding;
import app.databinding.ViewNotificarionsOpportunityItemBinding;
import app.databinding.ViewSideMenuChildBinding;
import app.databinding.ViewSideMenuGroupBinding;
import app.databinding.ViewQuanoTixPhonesAdapterItemBinding;
import app.databinding.ViewNotificationTitledLinearLayoutBinding;
import app.databinding.ViewSideMenuIconItemBinding;
import app.databinding.ViewFormscatagoryItemBinding;
import app.databinding.ViewOpportunityItemBinding;
import app.databinding.ViewSignUpQuestionBinding;
import app.databinding.ViewFilterDialogBinding;
import app.databinding.ViewFilterDialogChooseTextItemBinding;
import app.databinding.ViewFormsdocsItemBinding;
import app.databinding.ViewOutlineProgressBinding;
import app.databinding.ViewSpinnerBinding;
import app.databinding.ViewFilterDialogCurrencyItemBinding;
import app.databinding.ViewFundingCalculatorDependentItemBinding;
import app.databinding.ViewFilterDialogDateItemBinding;
import app.databinding.ViewGenericDialogBinding;
import app.databinding.ViewPendingTransferItemBinding;
import app.databinding.ViewSummarySectionBinding;
import app.databinding.ViewGenericDialogItemBinding;
import app.databinding.ViewFilterDialogGroupItemBinding;
import app.databinding.ViewHorizontalMenuBinding;
import app.databinding.ViewPhoneNumberEditTextBinding;
import app.databinding.ViewTitledLinearLayoutBinding;

/**
 * Generated data binder mapper. It maps layout identifiers and tags to the
 * matching view binding constructors.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity of 306 entries. A SparseIntArray grows past this if more keys are put, so the
   * number only sizes the first allocation. Its keys and values are ints, and looking up an absent
   * key returns 0 unless another default is passed to get.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  /**
   * Creates the binding for the layouts numbered 251 to 300, checking the view's tag first.
   * Returns null for any other layout number.
   */
  public static ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case handles exactly one layout number and either returns a binding or throws. No case
    // falls through to the next. Numbers below 251 or above 300 match no case and reach the null
    // return at the end.
    switch(localizedLayoutId) {
      case 251: {
        // The literal is the receiver of equals, so a null or non-String tag fails the test
        // instead of raising a NullPointerException. The match is exact and case-sensitive: the
        // folder prefix, the layout name and the trailing "_0" must all agree.
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new ViewFilterDialogBinding(view, component);
        }
        // A known layout number with an unexpected tag is treated as an error, not as "not
        // handled". The caller gets an IllegalArgumentException whose message names the layout and
        // includes the received tag, even when that tag is null.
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
      case 275: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          // This binding class takes the component first and then an array of root views, so the
          // single view is wrapped in a one-element array. The argument order differs from most
          // other cases and must follow this class's constructor. Cases 276, 280, 284 and 300 use
          // the same shape.
          return new ViewHsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          // Same constructor shape as case 275: component first, then a one-element view array.
          return new ViewHsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          // The class name ends in "2", while the tag and the message use
          // view_hsa_contribution_account. The class constructed here is the one named in the
          // code, not one derived from the layout name.
          return new ViewHsaContributionAccountBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupBinding(view, component);
        }
        // Layout number 278 exists in two resource folders. The default folder is tested first,
        // then the sw600dp variant, and each tag yields its own binding class. Both checks must
        // stay in this case, and each must compare the full tag, because the two tags differ only
        // in the folder prefix.
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupSw600dpBinding(view, component);
        }
        // Reached when the tag names neither folder. The message uses the plain layout name for
        // both variants.
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new ViewNotificarionsOpportunityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          // Component first and a one-element view array, as in case 275.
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
          // Component first and a one-element view array, as in case 275.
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
      case 300: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          // Component first and a one-element view array, as in case 275.
          return new ViewTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 251 to 300 reach this point, because every case inside the range
    // returns or throws. A null result here means "not in this range", which is distinct from the
    // exception thrown for a bad tag.
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added next. Every call builds a new list and a
    // new library mapper, so the returned list is not shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters library mapper is the only dependency returned. Adding another library's
    // mapper means adding it here and raising the capacity above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
