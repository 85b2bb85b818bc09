/*
 * Abstract base binding holding a content TextView and a StatementDeliveryViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.taxform.StatementDeliveryViewModel;

public abstract class TextViewModelBinding extends ViewDataBinding {

    public final TextView contentText;
    public StatementDeliveryViewModel viewModel;
    public static final int layoutId = 0;

    public TextViewModelBinding(Object object, View root, TextView contentText) {
        super(object, root, 0);
        this.contentText = contentText;
    }

    /**
     * Subclasses implement this; the base only declares the viewModel field it is meant to fill.
     */
    public abstract void setViewModel(StatementDeliveryViewModel viewModel);

}
