/*
 * Declares the view fields of the statements screen and a viewModel slot, and hands the
 * electronic-read card views up to ElectronicReadCardBinding. Being abstract, it needs a subclass
 * to find the views, call this constructor and implement setViewModel. The constructor passes the
 * card views to the base first and only then stores its own fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.databinding.ElectronicReadCardBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.statements.coroutines.StatementsViewModel;

/**
 * The statements screen (fragment_statements) as its fragment reads it: the statements list, the
 * empty text, the delivery preference block, the delivery options and the overlay; the account
 * spinner (AccountsLoadedHandler) and the electronic-read card of the e-consent agreement
 * (LocalizedStrings.applyElectronicReadStateToCard).
 */
public abstract class StatementsBinding extends ElectronicReadCardBinding {

    /**
     * Each view field is final and assigned exactly once, by the constructor, from the views the
     * subclass passes in.
     */
    public final ImageView reassociationView;
    public final LinearLayout statementDeliveryPreferenceLayout;
    public final TextView deliveryTypeLabel;
    public final TextView currentDeliveryTypeText;
    public final Button changeDeliveryButton;
    public final Button deliveryPreferenceButton;
    public final LinearLayout deliveryOptionsLayout;
    public final ImageView deliveryBackButton;
    public final TextView deliverySubtitleText;
    public final Button electronicOnlyButton;
    public final Button electronicAndPaperButton;
    public final LinearLayout detailsLayout;
    public final TextView emptyStateText;
    public final RecyclerView statementsRecyclerView;
    public final View deliveryPreferenceOverlay;
    public final Spinner spinner;
    /**
     * getViewModel returns this field, which stays null until something assigns it.
     */
    protected StatementsViewModel viewModel;

    /**
     * The last four parameters are the electronic-read card views. They go straight to the base
     * constructor, which Java requires to run before this class assigns its own fields.
     * localFieldCount is passed through unchanged.
     */
    protected StatementsBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView reassociationView,
            LinearLayout statementDeliveryPreferenceLayout,
            TextView deliveryTypeLabel,
            TextView currentDeliveryTypeText,
            Button changeDeliveryButton,
            Button deliveryPreferenceButton,
            LinearLayout deliveryOptionsLayout,
            ImageView deliveryBackButton,
            TextView deliverySubtitleText,
            Button electronicOnlyButton,
            Button electronicAndPaperButton,
            LinearLayout detailsLayout,
            TextView emptyStateText,
            RecyclerView statementsRecyclerView,
            View deliveryPreferenceOverlay,
            Spinner spinner,
            TextView readText,
            ImageView readIcon,
            LinearLayout readLayout,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount, readText, readIcon, readLayout, submitButton);
        this.spinner = spinner;
        this.reassociationView = reassociationView;
        this.statementDeliveryPreferenceLayout = statementDeliveryPreferenceLayout;
        this.deliveryTypeLabel = deliveryTypeLabel;
        this.currentDeliveryTypeText = currentDeliveryTypeText;
        this.changeDeliveryButton = changeDeliveryButton;
        this.deliveryPreferenceButton = deliveryPreferenceButton;
        this.deliveryOptionsLayout = deliveryOptionsLayout;
        this.deliveryBackButton = deliveryBackButton;
        this.deliverySubtitleText = deliverySubtitleText;
        this.electronicOnlyButton = electronicOnlyButton;
        this.electronicAndPaperButton = electronicAndPaperButton;
        this.detailsLayout = detailsLayout;
        this.emptyStateText = emptyStateText;
        this.statementsRecyclerView = statementsRecyclerView;
        this.deliveryPreferenceOverlay = deliveryPreferenceOverlay;
    }

    public StatementsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored and what rebinding it triggers.
     */
    public abstract void setViewModel(StatementsViewModel viewModel);
}
