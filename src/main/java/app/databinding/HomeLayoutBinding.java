package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The floating account-type menu (layout_hsa_fsa_bubbles_icon) as the accounts and home screens
 * read it. The accounts screen names the rows rowOne to rowThree; its menu click listener names
 * the same rows secondBubble, firstBubble and thirdBubble, and the home screen accountsBubble,
 * secondaryBubble and tertiaryBubble (the row each name tests follows from the row modes the three
 * share). The home screen's shop buttons are the left icon (accountsButton, the HSA shop) and the
 * right icon (wealthcareButton), as on the accounts screen.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final FrameLayout rowOne;
    public final ImageView iconLeft;
    public final FrameLayout rowTwo;
    public final ImageView iconMiddle;
    public final FrameLayout rowThree;
    public final ImageView iconRight;
    public final ImageView headerAction;
    /** The same view as rowOne, under the name other callers use. */
    public final FrameLayout secondBubble;
    /** The same view as rowTwo, under the name other callers use. */
    public final FrameLayout firstBubble;
    /** The same view as rowThree, under the name other callers use. */
    public final FrameLayout thirdBubble;
    /** The same view as rowOne, under the name other callers use. */
    public final FrameLayout accountsBubble;
    /** The same view as rowTwo, under the name other callers use. */
    public final FrameLayout secondaryBubble;
    /** The same view as rowThree, under the name other callers use. */
    public final FrameLayout tertiaryBubble;
    /** The same view as iconLeft, under the name the home screen uses. */
    public final ImageView accountsButton;
    /** The same view as iconRight, under the name the home screen uses. */
    public final ImageView wealthcareButton;

    protected HomeLayoutBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout rowOne,
            ImageView iconLeft,
            FrameLayout rowTwo,
            ImageView iconMiddle,
            FrameLayout rowThree,
            ImageView iconRight,
            ImageView headerAction) {
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        this.iconLeft = iconLeft;
        this.rowTwo = rowTwo;
        this.iconMiddle = iconMiddle;
        this.rowThree = rowThree;
        this.iconRight = iconRight;
        this.headerAction = headerAction;
        this.secondBubble = rowOne;
        this.firstBubble = rowTwo;
        this.thirdBubble = rowThree;
        this.accountsBubble = rowOne;
        this.secondaryBubble = rowTwo;
        this.tertiaryBubble = rowThree;
        this.accountsButton = iconLeft;
        this.wealthcareButton = iconRight;
    }
}
