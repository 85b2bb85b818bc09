/*
 * Routes a click to one of several handlers: kind picks the handler, and target is cast to the
 * type that handler needs. Kinds 0 and 1 drive the filter dialog (showing a date picker, clearing
 * every filter value), 2 to 4 run optional callbacks held by other views, 5 advances a sign-up
 * question, and every other kind opens terms. Both fields are fixed at construction, so one class
 * serves many buttons.
 */
package app.filterdialog;

import android.view.View;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import java.util.Locale;

import f7.TermsListener;
import f7.TermsView;
import app.extensions.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several views; {@code kind} selects which handler runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Handler selector; values 0 to 5 have their own case, and any other value, negative ones
     * included, falls to the terms handler.
     */
    public final int kind;
    /**
     * View or holder the handler acts on; its runtime type must match kind, or the cast in onClick
     * throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Same effect as tapping the date arrow: the labelled date row is hidden and the
            // calendar shown.
            case 0:
                DateFilterViewHolder dateFilterViewHolder = (DateFilterViewHolder) this.target;
                HorizontalLabeledContainerView horizontalLabeledContainerView = dateFilterViewHolder.dateContainer;
                AppExtensionsKt.hide(horizontalLabeledContainerView);
                DatePickerView datePickerView = dateFilterViewHolder.datePicker;
                AppExtensionsKt.show(datePickerView);
                return;
            // Every item of every group loses its value and each group is marked cleared before a
            // single refresh redraws the list.
            case 1:
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                int i2 = FilterDialogView.defaultValue;
                for (FilterGroup next : filterAdapter.groups) {
                    next.cleared = true;
                    for (FilterItem filterItem : next.items) {
                        filterItem.value = null;
                    }
                }
                filterAdapter.refresh();
                return;
            // Cases 2 to 4 read the callback at click time, so one set after construction is still
            // used; a null callback makes the click do nothing.
            case 2:
                QuanoTixInsurancesView quanoTixInsurancesView = (QuanoTixInsurancesView) this.target;
                Function0<Unit> onAddInsuranceClicked = quanoTixInsurancesView.getOnAddInsuranceClicked();
                if (onAddInsuranceClicked != null) {
                    onAddInsuranceClicked.invoke();
                    return;
                }
                return;
            case 3:
                QuanoTixMainTileView quanoTixMainTileView = (QuanoTixMainTileView) this.target;
                Function0<Unit> seeAllLocationsClicked = quanoTixMainTileView.getSeeAllLocationsClicked();
                if (seeAllLocationsClicked != null) {
                    seeAllLocationsClicked.invoke();
                    return;
                }
                return;
            case 4:
                PillMenuView pillMenuView = (PillMenuView) this.target;
                int i3 = PillMenuView.defaultFlags;
                Function0<Unit> voidCallback = pillMenuView.onClearClicked;
                if (voidCallback != null) {
                    voidCallback.invoke();
                    return;
                }
                return;
            // The flag is set and the keyboard hidden for the question's input before a task is
            // posted to run 100 ms later on this view.
            case 5:
                SignUpQuestion signUpQuestion = (SignUpQuestion) this.target;
                int i4 = SignUpQuestion.DEFAULT_INDEX;
                signUpQuestion.hasQuestion = true;
                AppExtensionsKt.requireBaseActivity(signUpQuestion).hideSoftwareKeyboard(signUpQuestion.getSignUpQuestionInput());
                signUpQuestion.postDelayed(new androidx.activity.l_2(26, signUpQuestion), 100);
                return;
            // The locale is read on each click, so a change of the default locale while the view
            // lives is picked up.
            default:
                TermsView termsView = (TermsView) this.target;
                TermsListener currentTermsListener = termsView.currentTermsListener;
                if (currentTermsListener != null) {
                    Locale locale = Locale.getDefault();
                    currentTermsListener.openTerms(locale);
                    return;
                }
                return;
        }
    }
}
