package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The GoodRx saving card screen (goodbuy_saving_card_fragment) as its screen and click handler
 * read it: the member's card id, the phone number text, the card's site link and the add to wallet
 * and medicine cabinet buttons.
 */
public abstract class GoodBuyCardBinding extends ViewDataBinding {

    public final TextView cardIdText;
    public final TextView phoneText;
    public final TextView siteLink;
    public final Button addToWalletButton;
    public final Button medicineCabinetButton;

    protected GoodBuyCardBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView cardIdText,
            TextView phoneText,
            TextView siteLink,
            Button addToWalletButton,
            Button medicineCabinetButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardIdText = cardIdText;
        this.phoneText = phoneText;
        this.siteLink = siteLink;
        this.addToWalletButton = addToWalletButton;
        this.medicineCabinetButton = medicineCabinetButton;
    }
}
