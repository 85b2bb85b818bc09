package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * A message row of the notification center (message_item): a swipe layout whose left side holds
 * the read/unread action (leftWrapper with the leftButton label) and whose bottom holds the delete
 * action, over the message surface with its sticker, type icon, date, subject and arrow. The
 * message list names the read/unread label actionText, its background actionBackground and its tap
 * target actionButton; those are leftButton and leftWrapper.
 */
public abstract class CommunicationDetailBinding extends ViewDataBinding {

    public final ImageView arrowView;
    public final LinearLayout bottomDeleteWrapper;
    public final TextView deleteLabel;
    public final TextView leftButton;
    public final LinearLayout leftWrapper;
    public final TextView messageDate;
    public final View messageSticker;
    public final TextView messageSubject;
    public final ImageView messageTypeIcon;
    public final LinearLayout surfaceContainer;
    public final SwipeLayout swipeLayout;
    /** The same view as leftButton, under the name other callers use. */
    public final TextView actionText;
    /** The same view as leftWrapper, under the name other callers use. */
    public final LinearLayout actionBackground;
    /** The same view as leftWrapper, under the name other callers use. */
    public final LinearLayout actionButton;

    protected CommunicationDetailBinding(Object bindingComponent,
            View root,
            ImageView arrowView,
            LinearLayout bottomDeleteWrapper,
            TextView deleteLabel,
            TextView leftButton,
            LinearLayout leftWrapper,
            TextView messageDate,
            View messageSticker,
            TextView messageSubject,
            ImageView messageTypeIcon,
            LinearLayout surfaceContainer,
            SwipeLayout swipeLayout) {
        super(bindingComponent, root, 0);
        this.arrowView = arrowView;
        this.bottomDeleteWrapper = bottomDeleteWrapper;
        this.deleteLabel = deleteLabel;
        this.leftButton = leftButton;
        this.leftWrapper = leftWrapper;
        this.messageDate = messageDate;
        this.messageSticker = messageSticker;
        this.messageSubject = messageSubject;
        this.messageTypeIcon = messageTypeIcon;
        this.surfaceContainer = surfaceContainer;
        this.swipeLayout = swipeLayout;
        this.actionText = leftButton;
        this.actionBackground = leftWrapper;
        this.actionButton = leftWrapper;
    }
}
