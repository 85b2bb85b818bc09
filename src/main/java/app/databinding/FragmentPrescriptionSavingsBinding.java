/*
 * Base of the bindings of fragment_prescription_savings: PrescriptionSavingsBinding (default layout)
 * and FragmentPrescriptionSavingsSw600dpBinding (sw600dp). It holds the views both pass in (the
 * titled container, the two pharmacy tables, the card button and its text, and the hint found by id)
 * and the model, whose setter the subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;

import savings.PrescriptionSavingsViewModel;

public abstract class FragmentPrescriptionSavingsBinding extends ViewDataBinding {

    public final PharmacyTableView currentPharmacyTable;
    public final TitledLinearLayout titledContainer;
    public final PharmacyTableView newPharmacyTable;
    public final Button cardButton;
    public final TextView prescriptionSavingsHint;
    public final TextView useCardText;

    public PrescriptionSavingsViewModel model;

    protected FragmentPrescriptionSavingsBinding(Object bindingComponent, View root,
            PharmacyTableView currentPharmacyTable, TitledLinearLayout titledContainer,
            PharmacyTableView newPharmacyTable, Button cardButton, TextView prescriptionSavingsHint,
            TextView useCardText) {
        super(bindingComponent, root, 0);
        this.currentPharmacyTable = currentPharmacyTable;
        this.titledContainer = titledContainer;
        this.newPharmacyTable = newPharmacyTable;
        this.cardButton = cardButton;
        this.prescriptionSavingsHint = prescriptionSavingsHint;
        this.useCardText = useCardText;
    }

    public abstract void setModel(PrescriptionSavingsViewModel model);

    public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, root, attachToRoot);
    }
}
