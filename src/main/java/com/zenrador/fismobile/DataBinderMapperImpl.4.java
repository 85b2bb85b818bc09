package com.zenrador.fismobile;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.MedianCostChartItemBinding;
import app.databinding.MessageItemBinding;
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

/**
 * Holds the id-to-binding dispatch for this block of layouts. The method below is static and reads
 * no fields, so it can be called without an instance and keeps no state between calls. Each call
 * creates a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 201..250 after checking the root view's tag.
    public static ViewDataBinding getInternalDataBinder(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Ids run contiguously from 201 to 250, one case each, in the same alphabetical order as
        // the layout names. Each case ties three things together: the internal id, the expected
        // root tag string, and the binding class. Adding, removing or renaming a layout means
        // changing all three together, or that layout's views will be rejected with an exception.
        // Every case either returns a new binding or throws, so no case falls through into the
        // next.
        switch(internalId) {
            // The tag is checked before the binding is constructed, so a binding class never wraps
            // a view hierarchy inflated from a different layout. Nothing is created when the check
            // fails.
            case 201:
                // The string literal is the receiver of equals, so a null tag compares false and
                // falls into the throw below rather than raising a NullPointerException. The match
                // is exact: a tag naming another layout or resource folder, or with a different
                // numeric suffix, is rejected. Every case in this switch follows this same
                // check-then-construct pattern.
                if(!"layout/median_cost_chart_item_0".equals(tag)) {
                    // The message names the layout this id expects and includes the tag object
                    // actually found on the root. A mismatch between the internal id and the
                    // inflated layout can then be traced from the exception alone.
                    throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
                }
                return new MedianCostChartItemBinding(view, component);
            case 202:
                if(!"layout/message_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
                }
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
            case 205:
                if(!"layout/pending_contributions_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
                }
                // This binding takes the component first and an array of root views, unlike the
                // (view, component) form most cases use. The array always holds exactly the one
                // view passed in, so the binding sees a single root. The same form is used for ids
                // 222, 228, 234 and 235.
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
            case 222:
                if(!"layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
                }
                // Array form as for id 205: a one-element array wrapping the root whose tag was
                // just checked.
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
                // Array form as for id 205, holding only the checked root view.
                return new ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
            case 229:
                // Two layout variants share internal id 229, so the sw600dp tag is tested before
                // the default one. Each variant gets its own binding class. If this branch ran
                // after the default check, a root inflated from the layout-sw600dp resource would
                // fail that check and throw instead of being bound.
                if("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
                    return new ViewAccountActivityItemSw600dpBinding(view, component);
                }
                // Any tag other than the two accepted variants ends here with an
                // IllegalArgumentException, including null or a tag from another resource folder.
                // There is no fallback to the default binding for an unrecognised variant.
                if (!"layout/view_account_activity_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
                }
                // Reached only when the tag is exactly the default-layout string, so
                // ViewAccountActivityItemBinding is never built over an sw600dp root.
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
                // Array form as for id 205, holding only the checked root view.
                return new ViewArrowedContainerBinding(component, new View[]{view});
            case 235:
                if(!"layout/view_auto_size_font_spinner_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
                }
                // Array form as for id 205, holding only the checked root view.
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
            case 250:
                if(!"layout/view_eligible_expense_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
                }
                return new ViewEligibleExpenseItemBinding(view, component);
        }
        // An id outside 201..250 is not treated as an error and yields null without checking the
        // tag. Callers must handle null for such ids. This differs from a wrong tag on a known id,
        // which always throws.
        return null;
    }

}
