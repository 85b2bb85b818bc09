/*
 * Fills a prescription savings screen from a PrescriptionSavingsViewModel. setModel and
 * invalidateAll set bits in pendingBindings and request a rebind; executeBindings later takes and
 * clears those bits under the lock and pushes values to the views. Bit 1 means the model changed
 * and bit 2 means everything is invalid. Either one makes the pass read the model, choose which
 * pharmacy and drug tables show for the saving option, format the figures with PriceFormatter and
 * set the texts. Only bit 2 re-applies the localized label texts, and higher bits set during a
 * pass only record which branch each derived value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;
import com.flex.fismobile.R;

import formatting.PriceFormatter;
import savings.PrescriptionSavingsViewModel;
import app.extensions.LocalizedStrings;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionSavingsBinding extends FragmentPrescriptionSavingsBinding {

    /**
     * Adds the hint view, found by its id, at slot 25 of the 26-slot array that mapBindings fills;
     * the constructor casts that slot to a TextView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2, so the
     * first pass runs both the model part and the label part.
     */
    public long pendingBindings = -1L;

    static {
        viewIndexes.put(R.id.prescription_savings_hint, 25);
    }

    public PrescriptionSavingsBinding(final View root,
                                      final DataBindingComponent databindingComponent) {
        this(root, databindingComponent,
                ViewDataBinding.mapBindings(databindingComponent, root, 26, null, viewIndexes));
    }

    private PrescriptionSavingsBinding(final View root,
                                       final DataBindingComponent databindingComponent,
                                       final Object[] bindings) {
        // Slots handed to the base class are cast to the types its constructor takes; a view of
        // another type in a slot fails here with a ClassCastException.
        super(databindingComponent,
                root,
                (PharmacyTableView) bindings[22],
                (TitledLinearLayout) bindings[0],
                (PharmacyTableView) bindings[23],
                (Button) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[2]);
        // mapBindings located these views through their tags; each tag is cleared once the view is
        // held in a field.
        currentPharmacyTable.setTag(null);
        titledContainer.setTag(null);
        this.greatNewsText = (TextView) bindings[1];
        greatNewsText.setTag(null);
        this.currentPriceLabel = (TextView) bindings[10];
        currentPriceLabel.setTag(null);
        this.newPriceLabel = (TextView) bindings[11];
        newPriceLabel.setTag(null);
        this.pharmacyContainer = (LinearLayout) bindings[12];
        pharmacyContainer.setTag(null);
        this.currentPriceValue = (TextView) bindings[13];
        currentPriceValue.setTag(null);
        this.newPriceValue = (TextView) bindings[14];
        newPriceValue.setTag(null);
        this.savingsValue = (TextView) bindings[15];
        savingsValue.setTag(null);
        this.drugContainer = (LinearLayout) bindings[16];
        drugContainer.setTag(null);
        this.costPerYearLabel = (TextView) bindings[17];
        costPerYearLabel.setTag(null);
        this.monthlyCostValue = (TextView) bindings[18];
        monthlyCostValue.setTag(null);
        this.yearlyCostValue = (TextView) bindings[19];
        yearlyCostValue.setTag(null);
        this.drugTableCurrent = (DrugTableView) bindings[20];
        drugTableCurrent.setTag(null);
        this.drugTableNew = (DrugTableView) bindings[21];
        drugTableNew.setTag(null);
        this.annualSavingsLabel = (TextView) bindings[3];
        annualSavingsLabel.setTag(null);
        this.savingsValueText = (TextView) bindings[4];
        savingsValueText.setTag(null);
        this.savingsValueHint = (TextView) bindings[5];
        savingsValueHint.setTag(null);
        this.thisYearLabel = (TextView) bindings[6];
        thisYearLabel.setTag(null);
        this.twentyYearValue = (TextView) bindings[7];
        twentyYearValue.setTag(null);
        this.twentyYearLabel = (TextView) bindings[8];
        twentyYearLabel.setTag(null);
        this.marketHintText = (TextView) bindings[9];
        marketHintText.setTag(null);
        newPharmacyTable.setTag(null);
        cardButton.setTag(null);
        useCardText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setModel(final PrescriptionSavingsViewModel model) {
        // The model is stored before the bit is set, and the pass reads this.model only when it
        // runs, so a second setModel before then simply replaces the first.
        this.model = model;
        synchronized (this) {
            pendingBindings |= 1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingBindings != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped; the pass does not need
            // it, because bit 2 alone passes every check on the low two bits.
            pendingBindings = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingInternal;
        synchronized (this) {
            // Copying and clearing in one locked step means a setModel that arrives during the
            // pass sets bit 1 again for a later pass instead of being lost.
            pendingInternal = pendingBindings;
            pendingBindings = 0;
        }
        PrescriptionSavingsViewModel model = this.model;
        // Either the model bit (1) or the invalidate bit (2) makes this non-zero.
        long modelDirty = pendingInternal & 3L;
        double currentDrugYearlyCost = 0.0;
        PrescriptionPharmacy currentPharmacy;
        PrescriptionDrug newDrug;
        PrescriptionDrug currentDrug;
        boolean showCard;
        boolean isNoDrug;
        String drugsPerYearSavingsText;
        String savingsPerPrescriptionText;
        String annualSavingsText;
        int priceContainersVisibility;
        String description;
        PrescriptionPharmacy newPharmacy;
        int currentPharmacyVisibility;
        int newPharmacyVisibility;
        String twentyYearSavingsText;
        if (modelDirty != 0L) {
            PrescriptionSavingOption savingOption;
            double drugsPerYearSavings;
            double savingsPerPrescription;
            double annualSavings;
            double twentyYearSavings;
            if (model != null) {
                savingOption = model.savingOption;
                currentPharmacy = model.currentPharmacy;
                newPharmacy = model.newPharmacy;
                newDrug = model.newDrug;
                currentDrug = model.currentDrug;
                PrescriptionDrug drug;
                // The per-year saving uses the current drug when there is one and otherwise the
                // new drug, and stays 0.0 with neither; for example 12 drugs per year at a saving
                // of 2.50 per prescription gives 30.0.
                if (currentDrug == null) {
                    drug = newDrug;
                } else {
                    drug = currentDrug;
                }
                drugsPerYearSavings = drug != null
                        ? drug.getDrugsPerYear() * model.savingsPerPrescription : 0.0;
                savingsPerPrescription = model.savingsPerPrescription;
                annualSavings = model.getAnnualSavings();
                double yearlySavings = model.getAnnualSavings();
                // Starts from one year's savings, and the loop runs 19 times. An annual saving of
                // 100 therefore ends near 4,099.55, the sum of 100 × 1.07^k for k from 0 to 19.
                twentyYearSavings = yearlySavings;
                // adds a further year of savings on top of 7% growth, up to 20 years
                for (int year = 1; year < 20; year++) {
                    twentyYearSavings = twentyYearSavings * 1.07 + yearlySavings;
                }
                description = model.getDescription();
            } else {
                // With no model every figure is 0.0 and every object is null, so all savings texts
                // show the formatted zero and the saving option matches none of the lists below.
                savingsPerPrescription = 0.0;
                drugsPerYearSavings = 0.0;
                annualSavings = 0.0;
                twentyYearSavings = 0.0;
                description = null;
                newDrug = null;
                currentDrug = null;
                savingOption = null;
                currentPharmacy = null;
                newPharmacy = null;
            }
            if (savingOption != null) {
                Intrinsics.checkNotNullParameter(savingOption, "<this>");
            }
            // Three option lists decide visibility. The card list holds CARD, CARD_AND_GENERIC and
            // CARD_AND_GENERIC_AND_PHARMACIES. The new-pharmacy list holds CARD,
            // CARD_AND_PHARMACIES and CARD_AND_GENERIC, and the current-pharmacy list holds
            // CARD_AND_PHARMACIES and CARD_AND_GENERIC_AND_PHARMACIES. For example,
            // CARD_AND_PHARMACIES gives showCard false and shows both pharmacy tables, while a
            // null option matches nothing.
            PrescriptionSavingOption[] pharmacyOptions = new PrescriptionSavingOption[3];
            PrescriptionSavingOption[] cardOptions = new PrescriptionSavingOption[3];
            PrescriptionSavingOption card = cardOptions[0] = PrescriptionSavingOption.CARD;
            PrescriptionSavingOption cardAndGeneric = cardOptions[1] =
                    PrescriptionSavingOption.CARD_AND_GENERIC;
            PrescriptionSavingOption cardAndGenericAndPharmacies = cardOptions[2] =
                    PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES;
            pharmacyOptions[0] = card;
            showCard = kotlin.collections.ArraysKt.asList(cardOptions).contains(savingOption);
            PrescriptionSavingOption cardAndPharmacies = pharmacyOptions[1] =
                    PrescriptionSavingOption.CARD_AND_PHARMACIES;
            pharmacyOptions[2] = cardAndGeneric;
            boolean showNewPharmacy = kotlin.collections.ArraysKt.asList(pharmacyOptions).contains(savingOption);
            boolean showCurrentPharmacy = kotlin.collections.ArraysKt.asList(new PrescriptionSavingOption[]{
                    cardAndPharmacies, cardAndGenericAndPharmacies}).contains(savingOption);
            // Only the current drug is checked, so a model with just a new drug still counts as
            // having no drug here.
            isNoDrug = currentDrug == null;
            java.text.NumberFormat formatter = PriceFormatter.formatter;
            drugsPerYearSavingsText = PriceFormatter.format(drugsPerYearSavings);
            savingsPerPrescriptionText = PriceFormatter.format(savingsPerPrescription);
            annualSavingsText = PriceFormatter.format(annualSavings);
            twentyYearSavingsText = PriceFormatter.format(twentyYearSavings);
            if (modelDirty != 0L) {
                // Bit 0x20 later lets the current-drug table show and bit 0x80000 the new-drug
                // table; the other bits set here only mark which branch ran.
                if (showCard) {
                    pendingInternal = pendingInternal | 0x20L | 0x8000L | 0x80000L;
                } else {
                    pendingInternal = pendingInternal | 0x10L | 0x4000L | 0x40000L;
                }
            }
            if ((pendingInternal & 3L) != 0L) {
                pendingInternal |= showNewPharmacy ? 8192L : 4096L;
            }
            if ((pendingInternal & 3L) != 0L) {
                pendingInternal |= showCurrentPharmacy ? 128L : 64L;
            }
            if ((pendingInternal & 3L) != 0L) {
                // With no current drug, bits 8 and 0x20000 make the yearly cost and price come
                // from the new drug; otherwise bits 4 and 0x10000 select the current drug's
                // values.
                if (isNoDrug) {
                    pendingInternal = pendingInternal | 8L | 131072L;
                } else {
                    pendingInternal = pendingInternal | 4L | 65536L;
                }
            }
            // Visibility values are the Android View constants, 0 for VISIBLE and 8 for GONE; the
            // price and drug containers are hidden when showCard is true and shown otherwise.
            priceContainersVisibility = showCard ? 8 : 0;
            newPharmacyVisibility = showNewPharmacy ? 0 : 8;
            currentPharmacyVisibility = showCurrentPharmacy ? 0 : 8;
        } else {
            // With neither low bit set, nothing model-based is written later, so these
            // placeholders are never applied to a view.
            description = null;
            savingsPerPrescriptionText = null;
            annualSavingsText = null;
            newDrug = null;
            currentDrug = null;
            drugsPerYearSavingsText = null;
            currentPharmacy = null;
            twentyYearSavingsText = null;
            newPharmacy = null;
            newPharmacyVisibility = 0;
            isNoDrug = false;
            priceContainersVisibility = 0;
            showCard = false;
            currentPharmacyVisibility = 0;
        }
        // Each value is read only when its branch bit was set above, so no drug getter runs for
        // the branch not taken.
        double yearlyCost = (pendingInternal & 8L) != 0L ? PrescriptionSavingsViewModel.getYearlyCost(newDrug) : 0.0;
        boolean showNewDrug = (pendingInternal & 0x80000L) != 0L && newDrug != null;
        double drugPrice = (pendingInternal & 0x20000L) != 0L && newDrug != null
                ? newDrug.getPrice() : 0.0;
        double currentDrugPrice = (pendingInternal & 0x10000L) != 0L && currentDrug != null
                ? currentDrug.getPrice() : 0.0;
        if ((pendingInternal & 4L) != 0L) {
            currentDrugYearlyCost = PrescriptionSavingsViewModel.getYearlyCost(currentDrug);
        }
        boolean showCurrentDrug = (pendingInternal & 0x20L) != 0L && currentDrug != null;
        long bindingDirty = pendingInternal & 3L;
        String priceText;
        int currentDrugVisibility;
        int newDrugVisibility;
        String yearlyCostText;
        // When a current drug exists, its yearly cost and price replace the new drug's, and
        // without showCard neither drug table shows. For example, showCard true, no current drug
        // and a new drug give the new drug's price and yearly cost, with the current table gone
        // and the new table visible.
        if (bindingDirty != 0L) {
            if (!isNoDrug) {
                yearlyCost = currentDrugYearlyCost;
            }
            if (!showCard) {
                showCurrentDrug = false;
            }
            if (!isNoDrug) {
                drugPrice = currentDrugPrice;
            }
            if (!showCard) {
                showNewDrug = false;
            }
            if (bindingDirty != 0L) {
                pendingInternal |= showCurrentDrug ? 2048L : 1024L;
            }
            if ((pendingInternal & 3L) != 0L) {
                pendingInternal |= showNewDrug ? 512L : 256L;
            }
            java.text.NumberFormat formatter = PriceFormatter.formatter;
            yearlyCostText = PriceFormatter.format(yearlyCost);
            currentDrugVisibility = showCurrentDrug ? 0 : 8;
            priceText = PriceFormatter.format(drugPrice);
            newDrugVisibility = showNewDrug ? 0 : 8;
        } else {
            yearlyCostText = null;
            priceText = null;
            currentDrugVisibility = 0;
            newDrugVisibility = 0;
        }
        // All model-derived views are written together whenever bit 1 or bit 2 is set, so each one
        // is rewritten even if only one value changed.
        if ((pendingInternal & 3L) != 0L) {
            currentPharmacyTable.setVisibility(currentPharmacyVisibility);
            PharmacyTableView currentPharmacyView = currentPharmacyTable;
            Intrinsics.checkNotNullParameter(currentPharmacyView, "view");
            currentPharmacyView.setPharmacy(currentPharmacy);
            pharmacyContainer.setVisibility(priceContainersVisibility);
            // Texts go out as follows: the model description to currentPriceValue, the chosen drug
            // price to newPriceValue, the per-prescription saving to savingsValue, the yearly cost
            // to monthlyCostValue and the drugs-per-year saving to yearlyCostValue.
            TextViewBindingAdapter.setText(currentPriceValue, description);
            TextViewBindingAdapter.setText(newPriceValue, priceText);
            TextViewBindingAdapter.setText(savingsValue, savingsPerPrescriptionText);
            drugContainer.setVisibility(priceContainersVisibility);
            TextViewBindingAdapter.setText(monthlyCostValue, yearlyCostText);
            TextViewBindingAdapter.setText(yearlyCostValue, drugsPerYearSavingsText);
            drugTableCurrent.setVisibility(currentDrugVisibility);
            DrugTableView currentDrugView = drugTableCurrent;
            Intrinsics.checkNotNullParameter(currentDrugView, "view");
            currentDrugView.setDrug(currentDrug);
            drugTableNew.setVisibility(newDrugVisibility);
            DrugTableView newDrugView = drugTableNew;
            Intrinsics.checkNotNullParameter(newDrugView, "view");
            newDrugView.setDrug(newDrug);
            // The same annual savings text feeds both the value and its hint.
            TextViewBindingAdapter.setText(savingsValueText, annualSavingsText);
            TextViewBindingAdapter.setText(savingsValueHint, annualSavingsText);
            TextViewBindingAdapter.setText(twentyYearValue, twentyYearSavingsText);
            newPharmacyTable.setVisibility(newPharmacyVisibility);
            PharmacyTableView newPharmacyView = newPharmacyTable;
            Intrinsics.checkNotNullParameter(newPharmacyView, "view");
            newPharmacyView.setPharmacy(newPharmacy);
        }
        // Labels come from LocalizedStrings and are set only when bit 2 is present, that is after
        // invalidateAll; setModel alone leaves them as they are.
        if ((0x2L & pendingInternal) != 0) {
            TextViewBindingAdapter.setText(annualSavingsLabel, LocalizedStrings.get(
                    "prescription_savings_potential_annual_savings"));
            TextViewBindingAdapter.setText(costPerYearLabel,
                    LocalizedStrings.get("prescription_savings_cost_per_year"));
            TextViewBindingAdapter.setText(newPriceLabel,
                    LocalizedStrings.get("prescription_savings_new_price"));
            TextViewBindingAdapter.setText(thisYearLabel,
                    LocalizedStrings.get("prescription_savings_this_year"));
            TextViewBindingAdapter.setText(marketHintText,
                    LocalizedStrings.get("prescription_savings_market_hint"));
            TextViewBindingAdapter.setText(greatNewsText,
                    LocalizedStrings.get("prescription_savings_great_news"));
            TextViewBindingAdapter.setText(currentPriceLabel,
                    LocalizedStrings.get("prescription_savings_current_price"));
            TextViewBindingAdapter.setText(twentyYearLabel,
                    LocalizedStrings.get("prescription_savings_in_20_years"));
            useCardText.setText(LocalizedStrings.get("prescription_savings_use_card"));
            TextViewBindingAdapter.setText(cardButton, LocalizedStrings.get("goodbuyrxcard_title"));
        }
    }

    /**
     * These views are kept only by this class; the constructor assigns each one from its mapped
     * slot and clears its tag.
     */
    public final TextView greatNewsText;
    public final TextView currentPriceLabel;
    public final TextView newPriceLabel;
    public final LinearLayout pharmacyContainer;
    public final TextView currentPriceValue;
    public final TextView newPriceValue;
    public final TextView savingsValue;
    public final LinearLayout drugContainer;
    public final TextView costPerYearLabel;
    public final TextView monthlyCostValue;
    public final TextView yearlyCostValue;
    public final DrugTableView drugTableCurrent;
    public final DrugTableView drugTableNew;
    public final TextView annualSavingsLabel;
    public final TextView savingsValueText;
    public final TextView savingsValueHint;
    public final TextView thisYearLabel;
    public final TextView twentyYearValue;
    public final TextView twentyYearLabel;
    public final TextView marketHintText;
}
