/*
 * Builds one dependent's row from an inflated layout: a labelled checkbox for selecting the
 * dependent, an edit button, and a content area that opens and closes. The open state lives in the
 * openClosedIndicator checkbox. A user toggle, direct or through its container, runs
 * onCheckedChanged, which shows or hides contentContainer, raises or flattens the header, and
 * tells expandListener. setExpanded changes the same state from code without that callback. The
 * selection checkbox and edit button report to listeners the caller supplies.
 */
package app.ui.funding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class DependentItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Same value as the platform's View.VISIBLE; the GONE used below is inherited from View.
     */
    private static final int VISIBLE = 0;

    /**
     * Receives true after the user opens the content area and false after closing it; setExpanded
     * does not call it.
     */
    public interface ExpandListener {
        void onExpandChanged(boolean expanded);
    }

    public final TextView editButton;
    public final LinearLayout conditionsContainer;
    public final LinearLayout contentContainer;
    public final CheckBox openClosedIndicator;
    public final ViewGroup openClosedIndicatorContainer;
    public final CheckBox dependentCheckBox;
    public ExpandListener expandListener;
    public final ViewGroup header;

    public DependentItemView(Context context) {
        // No attribute set or default style is passed, so the row is built in code only.
        super(context, null, 0);

        Transition transitionSet = new AutoTransition();

        // Passing this as root attaches the layout's children to this LinearLayout, which is why
        // every findViewById call below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this);

        View findViewById = findViewById(R.id.edit_button);
        // Fails construction at once if the layout lacks this id, instead of leaving a null field;
        // the same holds for each lookup below.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.edit_button)");
        editButton = (TextView) findViewById;

        View findViewById2 = findViewById(R.id.conditions_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.conditions_container)");
        conditionsContainer = (LinearLayout) findViewById2;

        View findViewById3 = findViewById(R.id.content_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.content_container)");
        contentContainer = (LinearLayout) findViewById3;

        View findViewById4 = findViewById(R.id.open_closed_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.open_closed_indicator)");
        openClosedIndicator = (CheckBox) findViewById4;

        View findViewById5 = findViewById(R.id.open_closed_indicator_container);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.open_closed_indicator_container)");
        openClosedIndicatorContainer = (ViewGroup) findViewById5;

        View findViewById6 = findViewById(R.id.dependent_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.dependent_checkbox)");
        dependentCheckBox = (CheckBox) findViewById6;

        View findViewById7 = findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.header)");
        header = (ViewGroup) findViewById7;

        transitionSet.addTarget(contentContainer);

        // Only the indicator reports here. The dependent checkbox gets its own listener through
        // setCheckedChangedListener, so onCheckedChanged never has to tell the two apart.
        openClosedIndicator.setOnCheckedChangeListener(this);
        // A tap anywhere on the indicator's container toggles the indicator (what ViewClickListener
        // kind 28 does; that router waits on many other screens).
        openClosedIndicatorContainer.setOnClickListener(v -> openClosedIndicator.performClick());
    }

    public final ExpandListener getOnExpandListener() {
        return expandListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            contentContainer.setVisibility(VISIBLE);
            // getDimension returns pixels for the current density. Collapsing sets elevation back
            // to 0, so closed rows sit flat.
            header.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            ExpandListener expandListener = this.expandListener;
            if (expandListener != null) {
                expandListener.onExpandChanged(true);
                return;
            }
            return;
        }
        contentContainer.setVisibility(View.GONE);
        header.setElevation(0);
        ExpandListener expandListener2 = this.expandListener;
        if (expandListener2 != null) {
            expandListener2.onExpandChanged(false);
        }
    }

    /**
     * Replaces any earlier click listener on the edit button.
     */
    public final void setButtonClickListener(final View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        editButton.setOnClickListener(listener);
    }

    /**
     * CompoundButton calls the listener from setCheckedChangedListener only when the state
     * actually changes, so setting the current value again is silent.
     */
    public final void setChecked(boolean checked) {
        dependentCheckBox.setChecked(checked);
    }

    public final void setCheckedChangedListener(final CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        dependentCheckBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets visibility and the indicator's check state but leaves header elevation and
     * expandListener untouched. A row opened this way therefore does not get the raised header
     * that a tap gives.
     */
    public final void setExpanded(boolean value) {
        int visibility;
        if (value) {
            visibility = VISIBLE;
        } else {
            visibility = GONE;
        }

        contentContainer.setVisibility(visibility);

        // Detaching this first keeps setChecked from re-entering onCheckedChanged. The view is
        // then reattached as listener, replacing any other listener placed on the indicator.
        openClosedIndicator.setOnCheckedChangeListener(null);
        openClosedIndicator.setChecked(value);
        openClosedIndicator.setOnCheckedChangeListener(this);
    }

    /**
     * Only one listener is kept; passing null stops the callbacks.
     */
    public final void setOnExpandListener(final ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * The label is the dependent checkbox's own text, so tapping it also toggles selection.
     */
    public final void setText(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        dependentCheckBox.setText(text);
    }

    // The expand indicator is shown only when the flag is false.
    public final void setVisibility(final boolean hasConditions) {
        // This boolean overload of View.setVisibility(int) affects only the indicator container,
        // while setVisibility(View.GONE) still hides the whole row.
        int visibility;
        if (!hasConditions) {
            visibility = VISIBLE;
        } else {
            visibility = GONE;
        }

        openClosedIndicatorContainer.setVisibility(visibility);
    }
}
