/*
 * Shows one Opportunity in a row's data-binding layout. The constructor keeps the binding, the
 * view model and the context, and bind pushes the item into the layout. It then picks the icon and
 * its tint from the opportunity type and installs a click handler on the card. bind can be called
 * again on the same row, and each call replaces the icon, tint and listener.
 */
package app.opportunity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.communications.CommunicationsArgs;
import app.extensions.AppExtensionsKt;
import app.databinding.OpportunityItemBinding;
import app.notificationcenter.NotificationCenterViewModel;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.flex.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class OpportunityRowFragment extends CommunicationsArgs {
    public final OpportunityItemBinding binding;
    public final NotificationCenterViewModel notificationCenterViewModel;
    public final Context context;

    /**
     * Reading opportunityItemBinding.getRoot() in the super call throws on a null binding before the
     * other parameter checks run.
     */
    public OpportunityRowFragment(OpportunityItemBinding opportunityItemBinding, NotificationCenterViewModel notificationCenterViewModel, Context context) {
        super(opportunityItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = opportunityItemBinding;
        this.notificationCenterViewModel = notificationCenterViewModel;
        this.context = context;
        View view = opportunityItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    }

    public final void bind(Opportunity opportunity, int position) {
        Intrinsics.checkNotNullParameter(opportunity, "opportunity");
        this.binding.setOpportunity(opportunity);
        // Evaluates the pending binding expressions right away instead of on the next frame, so
        // the row already shows the new item when bind returns.
        this.binding.executePendingBindings();
        this.binding.card.setRadius(position);
        ImageView imageView;
        int colorRes;
        // A null or any other type falls into the else branch and gets the bulb icon tinted with
        // the primary color. Only the high-yield type gets the other drawable tinted white.
        if (opportunity.getType() == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
            this.binding.icon.setImageResource(R.drawable.ic_bulb_opportunities);
            imageView = this.binding.icon;
            colorRes = R.color.white;
        } else {
            this.binding.icon.setImageResource(R.drawable.ic_bulb_opportunities);
            imageView = this.binding.icon;
            colorRes = R.color.primary;
        }
        // MULTIPLY multiplies each icon pixel by the color resolved from the resource through the
        // context.
        imageView.setColorFilter(ContextCompat.getColor(this.context, colorRes), PorterDuff.Mode.MULTIPLY);
        // A new listener is made on every bind, so a reused row reports the opportunity it
        // currently shows and not an earlier one. Opening needs the network.
        this.binding.card.setOnClickListener(v -> {
            if (AppExtensionsKt.ensureNetwork(this.context)) {
                this.notificationCenterViewModel.openOpportunity(opportunity);
            }
        });
    }
}
