package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CalendarDaysViewBinding;
import app.databinding.CalendarMonthsViewBinding;
import app.databinding.CalendarYearsViewBinding;
import app.databinding.DatePickerViewBinding;
import app.databinding.LayoutAccountContributionsSectionsBinding;
import app.databinding.LayoutAccountContributionsSectionsSw600dpBinding;
import app.databinding.LayoutDirectDepositAccountTypeBinding;
import app.databinding.LayoutDirectDepositFormBinding;
import app.databinding.LayoutHomeAccountsPagerBinding;
import databinding.PendingContributionsBinding;
import databinding.SimpleDialogBottomSheetDialogLayoutBinding;
import databinding.ViewAccountActivityDetailsSectionBinding;
import databinding.ViewArrowedContainerBinding;
import databinding.ViewAutoSizeFontSpinnerBinding;
import app.databinding.ViewHsaAdvanceItemBinding;
import app.databinding.ViewHsaAdvanceOutstandingItemBinding;
import app.databinding.ViewNotificationTitledLinearLayoutBinding;
import app.databinding.ViewPhoneNumberEditTextBinding;
import app.databinding.ViewTitledLinearLayoutBinding;
import app.databinding.ViewUserAlertsCountBinding;
import app.databinding.ViewUserLanguageBinding;
import app.databinding.WidgetSmallRatingbarBinding;
import java.util.HashMap;

/**
 * Maps layout ids to generated binding classes. A lookup result of 0 means "no binding"
 * throughout, so no real entry may use 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are only internal switch keys, matched against values read from layoutIds. They
   * must stay distinct and above zero, or getDataBinder skips or mixes up the layout.
   */
  private static final int LAYOUT_CALENDARDAYSVIEW = 16;

  private static final int LAYOUT_CALENDARMONTHSVIEW = 19;

  private static final int LAYOUT_CALENDARYEARSVIEW = 20;

  private static final int LAYOUT_DATEPICKERVIEW = 27;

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

  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 300;

  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 303;

  private static final int LAYOUT_VIEWUSERLANGUAGE = 304;

  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 306;

  /**
   * The constructor argument is only an initial capacity. The largest key constant is 306, and
   * lookups of absent keys yield 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(306);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no root view to read a tag from, so it is treated as "no binding" instead
    // of failing on views[0].
    if (views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an unknown id, which the check below treats the same as an
    // unsupported layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For multi-root layouts, the order of views decides
      // which tag is checked.
      final Object tag = views[0].getTag();
      // A mapped layout whose root has no tag cannot be told apart from another variant, so this
      // fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A value from layoutIds that matches no case falls out of the switch and ends with null.
      // Only a recognised layout with an unexpected tag throws.
      switch(localizedLayoutId) {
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
        case  LAYOUT_DATEPICKERVIEW: {
          if("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        // One layout id can have several resource variants. The tag names the folder the view was
        // inflated from, and that picks the binding class.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBinding(component, views);
          }
          // Inflating from the sw600dp folder gives the wide-screen binding, which is a different
          // class from the default one. Tags are compared exactly, so a new qualifier folder needs
          // its own branch here.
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
    // Reached for an empty views array, an unmapped id, or a value that no case handles.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // Tags are keys in the form "layout/name_0", like the strings tested in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns null, and unboxing it directly would throw NullPointerException. The
    // ternary maps that case to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested holder keeps the tag map apart from the outer class's static fields.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 319 is only the map's starting capacity. It does not limit how many tags can be stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(319);
  }
}
