/*
 * Abstract vertical layout that wraps a single child view with a label, an optional icon and an
 * error line. The constructor reads styled attributes and finds the inner views of a layout chosen
 * by the subclass; onFinishInflate then applies the icon, label style, label text, error and
 * padding. Setters store a value and redraw through updateLabel or updateError, except
 * setAddColon, which only stores. Subclasses supply getDefaultStyle, the label style used when
 * none is set.
 */
package app.ui.form;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import attrs.Styleables;

import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import t0.a_2;

public abstract class LabeledContainer extends LinearLayout {
    public String label;
    public boolean required;
    public boolean addColon;
    public final Drawable drawable;
    public final int labelStyle;
    public String error;
    public boolean errorVisible;
    public LinearLayout labeledContainerContent;
    public final TextView labeledContainerError;
    public final TextView labeledContainerLabel;
    public final ImageView labeledContainerDrawable;
    public final LinearLayout labeledContainer;
    public final boolean inline;

    /**
     * getDefaultStyle is called here, inside the superclass constructor, so an override must not
     * rely on the subclass's own fields, which are not yet initialized.
     */
    public LabeledContainer(int layoutRes, int defStyleAttr, int defStyleRes, final Context context, final AttributeSet attrs) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.f(context, "context");

        this.setOrientation(VERTICAL);

        // Animates changes among children, such as the error line being shown or hidden.
        this.setLayoutTransition(new LayoutTransition());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.LabeledContainer);
        label = typedArray.getString(4);
        // A missing label attribute becomes an empty string, so label is never null.
        if (label == null) label = "";
        required = typedArray.getBoolean(8, false);
        addColon = typedArray.getBoolean(0, false);
        drawable = typedArray.getDrawable(6);
        labelStyle = typedArray.getResourceId(7, getDefaultStyle());
        error = typedArray.getString(1);
        errorVisible = typedArray.getBoolean(2, false);
        inline = typedArray.getBoolean(3, false);
        // getColor's default of -1 is itself a valid ARGB color, so only hasValue can tell whether
        // a color was given.
        final boolean hasLabelColor = typedArray.hasValue(5);
        final int labelColor = typedArray.getColor(5, -1);
        typedArray.recycle();
        // While inflating, addView sees labeledContainerContent still null and passes the layout's
        // views to the superclass; the fields are only filled after this returns.
        View.inflate(context, layoutRes, this);
        labeledContainerContent = findViewById(R.id.labeled_container_content);
        labeledContainerError = findViewById(R.id.labeled_container_error);
        labeledContainerLabel = findViewById(R.id.labeled_container_label);
        labeledContainerDrawable = findViewById(R.id.labeled_container_drawable);
        labeledContainer = findViewById(R.id.labeled_container);

        // Only apply the label color when the attribute was set
        if (hasLabelColor) {
            labeledContainerLabel.setTextColor(labelColor);
        }
    }

    abstract public int getDefaultStyle();

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (labeledContainerContent != null) {
            if (labeledContainerContent.getChildCount() > 0) {
                throw new IllegalStateException("Labeled Container View must only have one child!");
            }
            labeledContainerContent.addView(child, 0, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (drawable == null) {
            AppExtensionsKt.hide(labeledContainerDrawable);
        } else {
            AppExtensionsKt.show(labeledContainerDrawable);
            labeledContainerDrawable.setImageDrawable(drawable);
        }
        Context context = getContext();
        Intrinsics.e(context, "context");
        AppExtensionsKt.setTextAppearanceRes(labeledContainerLabel, context, labelStyle);
        updateLabel();
        updateError();
        labeledContainer.setBackgroundColor(a_2.d_2.a(getContext(), R.color.labeled_container_background));
        // The container's own padding moves to the inner container, and the error line takes its
        // horizontal part while keeping its own top and bottom. This view's padding is then zeroed
        // so it is not applied twice.
        labeledContainer.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        labeledContainerError.setPadding(getPaddingLeft(), labeledContainerError.getPaddingTop(), getPaddingRight(), labeledContainerError.getPaddingBottom());
        this.setPadding(0, 0, 0, 0);
    }

    public final void updateError() {
        AppExtensionsKt.setVisibleIf(labeledContainerError, errorVisible);
        labeledContainerError.setText(error);
    }

    public final void updateLabel() {
        final CharSequence sLabel;
        // Picks one of three string templates by required and addColon, each formatted with label;
        // with neither flag the label is used as is.
        if (required && addColon) {
            sLabel = getContext().getString(R.string.labeled_required_with_colon_template, label);
        } else if (required && !addColon) {
            sLabel = getContext().getString(R.string.labeled_required_template, label);
        } else if (!required && addColon) {
            sLabel = getContext().getString(R.string.labeled_with_colon_template, label);
        } else sLabel = label;
        if (required) {
            Context context = getContext();
            Intrinsics.e(context, "context");
            // Required labels go through applyRequiredStar on the plain text, and the result is
            // set as spannable text.
            SpannableString sSpannableString = AppExtensionsKt.applyRequiredStar(context, sLabel.toString());
            labeledContainerLabel.setText(sSpannableString, TextView.BufferType.SPANNABLE);
        } else {
            labeledContainerLabel.setText(sLabel);
        }
    }

    public final void setLabel(String label) {
        this.label = label != null ? label : "";
        updateLabel();
    }

    public final void setError(String error) {
        this.error = error;
        updateError();
    }

    /**
     * A string resource id, or null to clear the error text; the resource lookup throws if the id
     * is unknown.
     */
    public final void setError(Integer error) {
        String s;
        if (error != null) {
            final int res = error;
            s = this.getResources().getString(res);
        } else {
            s = null;
        }
        this.error = s;
        updateError();
    }

    public final void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        updateError();
    }

    /**
     * Only stores the flag; the label text changes at the next updateLabel, from setLabel,
     * setRequired or onFinishInflate.
     */
    public final void setAddColon(boolean addColon) {
        this.addColon = addColon;
    }

    public final void setRequired(boolean required) {
        this.required = required;
        updateLabel();
    }

    /**
     * Shows the spans as given, skipping the required and colon formatting; label keeps only the
     * plain text, so a later updateLabel rebuilds it without these spans.
     */
    public final void setSpannableLabel(SpannableString value) {
        Intrinsics.f(value, "value");
        String sLabel = value.toString();
        Intrinsics.e(sLabel, "value.toString()");
        this.label = sLabel;
        labeledContainerLabel.setText(value, TextView.BufferType.SPANNABLE);
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final boolean getAddColon() {
        return this.addColon;
    }

    public final LinearLayout getLabeledContainerContent() {
        return this.labeledContainerContent;
    }

    /**
     * Replacing this changes where addView sends later children and which view's child count
     * limits it to one.
     */
    public final void setLabeledContainerContent(LinearLayout content) {
        this.labeledContainerContent = content;
    }

    public final TextView getLabeledContainerError() {
        return this.labeledContainerError;
    }

    public final TextView getLabeledContainerLabel() {
        return this.labeledContainerLabel;
    }

    public final LinearLayout getLabeledContainer() {
        return this.labeledContainer;
    }

    public final boolean getInline() {
        return this.inline;
    }
}
