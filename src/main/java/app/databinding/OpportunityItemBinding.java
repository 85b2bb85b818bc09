package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;

/**
 * Binding of view_opportunity_item, one opportunity in the notification center: a card with an
 * icon. OpportunityRowFragment sets the opportunity, the card radius, the icon and the click.
 */
public abstract class OpportunityItemBinding extends ViewDataBinding {

    public final CardView card;
    public final ImageView icon;

    protected Opportunity mOpportunity;

    protected OpportunityItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
    }

    public abstract void setOpportunity(Opportunity opportunity);

    public Opportunity getOpportunity() {
        return mOpportunity;
    }
}
