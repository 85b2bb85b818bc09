/*
 * Abstract base binding that stores an action Button together with the included savings header
 * (drug_order_savings_template) and pharmacy footer (pharmacy_address_item) bindings, all passed
 * in by a concrete subclass. Unlike the sibling bases, it
 * passes 2 rather than 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import databinding.PharmacyAddressItemBinding;

public abstract class HeaderButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final PharmacyAddressItemBinding footerView;
    public final DrugOrderSavingsTemplateBinding headerView;
    public static final int layoutId = 0;

    public HeaderButtonBinding(Object object, View root, DrugOrderSavingsTemplateBinding headerView, Button actionButton, PharmacyAddressItemBinding footerView) {
        super(object, root, 2);
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

}
