/*
 * Observes two kinds of values for the add-beneficiary form, chosen by kind. Kind 0 receives the
 * validation error list. When that list is empty, it submits through the view model's
 * addBeneficiary, using fresh defaults or the stored beneficiary's data depending on the action
 * button's label. A non-empty list instead smoothly scrolls the form to the layout of the first
 * error. Any other kind receives a relationship choice and stores the matching
 * EmployeeRelationEnum in the form state.
 */
package accounts.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import account.ViewBeneficiariesViewModel;
import app.account.EnumLabelMapper;
import app.binding.AddBeneficiaryBinding;
import app.dates.DateFormats;
import app.extensions.LocalizedStrings;
import app.measurement.MathUtils;
import app.profile.DependentErrorState;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class BeneficiaryObserver implements Observer {
    /**
     * 0 selects the error-list handling; any other value selects the relationship-choice handling.
     */
    public final int kind;
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryObserver(AddBeneficiaryFragment addBeneficiaryFragment, int kind) {
        this.kind = kind;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // An empty error list means every field passed validation, so the form is
                // submitted right here.
                if (list.isEmpty()) {
                    AddBeneficiaryBinding binding = this.fragment.binding;
                    TextView actionButton;
                    CharSequence text;
                    if (binding != null && (actionButton = binding.actionButton) != null) {
                        text = actionButton.getText();
                    } else {
                        text = null;
                    }
                    // The label decides the call. If it equals the localized "save" string,
                    // defaults are sent; otherwise the fragment's existing beneficiary data is
                    // sent. A missing binding or button leaves text null for this comparison.
                    boolean isSave = Intrinsics.areEqual(text, LocalizedStrings.getLanguageString("save"));
                    AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
                    // This branch needs no existing beneficiary; only the account and the form's
                    // relationship are read from outside.
                    if (isSave) {
                        ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                        Account account = ((AddBeneficiaryFragmentArgs) addBeneficiaryFragment.navArgsLazy.getValue()).account;
                        Intrinsics.checkNotNull(account);
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        EmployeeRelationEnum relationship = this.fragment.getViewModel().formState.relationship;
                        String relationshipLabel = null;
                        // The relationship is sent as its localized label, resolved through
                        // EnumLabelMapper and the context. When none is chosen, an empty string is
                        // sent.
                        if (relationship != null) {
                            relationshipLabel = requireContext.getString(EnumLabelMapper.getLabelRes(relationship));
                        }
                        String relationshipName = relationshipLabel == null ? "" : relationshipLabel;
                        // Sends the fragment's beneficiaryType, true, a number and percentage of
                        // 0, and an empty SSN. It is stamped with the current time from Calendar.
                        int beneficiaryType = this.fragment.beneficiaryType;
                        SimpleDateFormat simpleDateFormat = DateFormats.formatter;
                        Date time = Calendar.getInstance().getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                        viewModel.addBeneficiary(account, relationshipName, beneficiaryType, true, 0, 0, "", time);
                    } else {
                        // This branch reads every value except the relationship from the
                        // fragment's beneficiary, so that field must be set before a submit that
                        // reaches this path.
                        ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                        Account account = ((AddBeneficiaryFragmentArgs) addBeneficiaryFragment.navArgsLazy.getValue()).account;
                        Intrinsics.checkNotNull(account);
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        EmployeeRelationEnum relationship = this.fragment.getViewModel().formState.relationship;
                        String relationshipLabel;
                        if (relationship != null) {
                            relationshipLabel = requireContext.getString(EnumLabelMapper.getLabelRes(relationship));
                        } else {
                            relationshipLabel = null;
                        }
                        String relationshipName = relationshipLabel == null ? "" : relationshipLabel;
                        // Type code, beneficiary number, percentage, SSN and last update date are
                        // each read with their own null check of the field. Each one is checked
                        // again with rf.j_2.c before it is used.
                        ViewBeneficiaries beneficiary = this.fragment.beneficiary;
                        Integer typeCode;
                        if (beneficiary != null) {
                            typeCode = beneficiary.getBeneficiaryTypeCde();
                        } else {
                            typeCode = null;
                        }
                        Intrinsics.checkNotNull(typeCode);
                        // The boxed Integers are unboxed with intValue(), so a null from any
                        // getter cannot reach addBeneficiary as a zero.
                        int intValue = typeCode.intValue();
                        beneficiary = this.fragment.beneficiary;
                        Integer beneficiaryNumber;
                        if (beneficiary != null) {
                            beneficiaryNumber = beneficiary.getBeneficiaryNumber();
                        } else {
                            beneficiaryNumber = null;
                        }
                        Intrinsics.checkNotNull(beneficiaryNumber);
                        int intValue2 = beneficiaryNumber.intValue();
                        beneficiary = this.fragment.beneficiary;
                        Integer percentage;
                        if (beneficiary != null) {
                            percentage = beneficiary.getPercentage();
                        } else {
                            percentage = null;
                        }
                        Intrinsics.checkNotNull(percentage);
                        int intValue3 = percentage.intValue();
                        beneficiary = this.fragment.beneficiary;
                        String ssn;
                        if (beneficiary != null) {
                            ssn = beneficiary.getBeneficiarySsn();
                        } else {
                            ssn = null;
                        }
                        Intrinsics.checkNotNull(ssn);
                        beneficiary = this.fragment.beneficiary;
                        Date lastUpdate = beneficiary != null ? beneficiary.getLastUpdateDte() : null;
                        Intrinsics.checkNotNull(lastUpdate);
                        // The argument order is: the existing type code, false, beneficiary
                        // number, percentage, SSN, then the stored last update date rather than
                        // the current time.
                        viewModel.addBeneficiary(account, relationshipName, intValue, false, intValue2, intValue3, ssn, lastUpdate);
                    }
                } else {
                    // scroll to the field of the first error
                    switch ((DependentErrorState) hf.u_2.h0(list)) {
                        // The empty and invalid variants of a field share one target. The form's
                        // ScrollView scrolls to that field layout's Y, rounded to an int. A
                        // missing layout scrolls to 0, and a missing binding or ScrollView does
                        // nothing.
                        case FIRST_NAME_EMPTY:
                        case FIRST_NAME_INVALID_DIGITS: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View firstNameLayout = binding.firstNameLayout;
                                int y = 0;
                                if (firstNameLayout != null) {
                                    // getY is relative to the view's parent, so the target matches
                                    // the field's place only when that parent is the scroll
                                    // content.
                                    y = MathUtils.roundToInt(firstNameLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case LAST_NAME_EMPTY:
                        case LAST_NAME_INVALID_DIGITS: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View lastNameLayout = binding.lastNameLayout;
                                int y = 0;
                                if (lastNameLayout != null) {
                                    y = MathUtils.roundToInt(lastNameLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        // Relationship and birth date can only be empty, so each has a single
                        // error value and a single case.
                        case RELATIONSHIP_EMPTY: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View relationshipLayout = binding.relationshipLayout;
                                int y = 0;
                                if (relationshipLayout != null) {
                                    y = MathUtils.roundToInt(relationshipLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case BIRTH_DATE_EMPTY: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View birthDateLayout = binding.birthDateLayout;
                                int y = 0;
                                if (birthDateLayout != null) {
                                    y = MathUtils.roundToInt(birthDateLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case SSN_EMPTY:
                        case SSN_INVALID: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View ssnLayout = binding.ssnLayout;
                                int y = 0;
                                if (ssnLayout != null) {
                                    y = MathUtils.roundToInt(ssnLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case ADDRESS_EMPTY:
                        case ADDRESS_INVALID_DIGITS: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View addressLayout = binding.addressLayout;
                                int y = 0;
                                if (addressLayout != null) {
                                    y = MathUtils.roundToInt(addressLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case CITY_EMPTY:
                        case CITY_INVALID_DIGITS: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View cityLayout = binding.cityLayout;
                                int y = 0;
                                if (cityLayout != null) {
                                    y = MathUtils.roundToInt(cityLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        // STATE_EMPTY scrolls to the state layout, which holds the picker field
                        // filled by SelectionObserver kind 0.
                        case STATE_EMPTY: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View stateLayout = binding.stateLayout;
                                int y = 0;
                                if (stateLayout != null) {
                                    y = MathUtils.roundToInt(stateLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        case ZIP_EMPTY:
                        case ZIP_INVALID: {
                            AddBeneficiaryBinding binding = this.fragment.binding;
                            ScrollView scrollView;
                            if (binding != null && (scrollView = binding.scrollView) != null) {
                                View zipLayout = binding.zipLayout;
                                int y = 0;
                                if (zipLayout != null) {
                                    y = MathUtils.roundToInt(zipLayout.getY());
                                }
                                scrollView.smoothScrollTo(0, y);
                                return;
                            }
                            return;
                        }
                        // Error values with no case here leave the scroll position unchanged.
                        default:
                            return;
                    }
                }
                return;
            }
            default: {
                // The relationship choice arrives as a pair whose first holds a numeric code; a
                // null choice is ignored.
                Pair pair = (Pair) obj;
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (pair != null) {
                    ViewBeneficiariesViewModel.DependentFormState formState = this.fragment.getViewModel().formState;
                    EmployeeRelationEnum.Companion companion = EmployeeRelationEnum.Companion;
                    String relationCode = (String) pair.getFirst();
                    // first is parsed as a decimal integer and mapped through
                    // EmployeeRelationEnum.fromInt, so a non-numeric first throws
                    // NumberFormatException. notifyPropertyChanged then refreshes views bound to
                    // this property. The same relationship field is checked for null during
                    // validation.
                    formState.relationship = companion.fromInt(Integer.parseInt(relationCode));
                    formState.notifyPropertyChanged(12);
                }
                return;
            }
        }
    }
}
