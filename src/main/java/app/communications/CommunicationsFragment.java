/*
 * Holds one communication row, built on MessageViewHolderBase. The constructor caches the date,
 * subject, type-icon and arrow views from the CommunicationDetailBinding so the base class's mark
 * methods can restyle them. bindUnread and bindRead each set the row's style and then configure
 * the action button for one item at one position: its label, icon and colors, and its click
 * listener.
 */
package app.communications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.flex.fismobile.R;

import app.databinding.CommunicationDetailBinding;
import app.dialog.ActionClickListener;
import app.dialog.MessageClickListenerUnread;

public final class CommunicationsFragment extends MessageViewHolderBase<CommunicationDetailBinding> {

    /**
     * The parent is kept from the constructor in a public field, so code holding this holder, such
     * as the click listeners it passes itself to, can reach it.
     */
    @NonNull
    public final CommunicationsViewModel parentAdapter;

    @NonNull
    public final TextView messageDate;
    @NonNull
    public final TextView messageSubject;
    @NonNull
    public final ImageView messageTypeIcon;
    @NonNull
    public final ImageView arrowView;

    public static final int DEFAULT_INDEX;

    @Override
    public final TextView getDateView() {
        return this.messageDate;
    }

    @Override
    public final TextView getSubjectView() {
        return this.messageSubject;
    }

    @Override
    public final ImageView getTypeIconView() {
        return this.messageTypeIcon;
    }

    @Override
    public final ImageView getArrowView() {
        return this.arrowView;
    }

    public CommunicationsFragment(@NonNull final Context context, @NonNull CommunicationDetailBinding communicationDetailBinding, @NonNull CommunicationsViewModel parent) {
        super(context, communicationDetailBinding);

        this.parentAdapter = parent;

        // Each view is read from the binding once here, so the getters return the same instances
        // on every bind.
        ImageView messageTypeIcon = communicationDetailBinding.messageTypeIcon;
        this.messageTypeIcon = messageTypeIcon;

        ImageView arrowView = communicationDetailBinding.arrowView;
        this.arrowView = arrowView;

        TextView messageDate = communicationDetailBinding.messageDate;
        this.messageDate = messageDate;

        TextView messageSubject = communicationDetailBinding.messageSubject;
        this.messageSubject = messageSubject;
    }

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Used for a message shown as read: the row takes the read style, while the action button is
     * labeled, iconed and colored to offer marking it unread.
     */
    public final void bindUnread(final CommunicationDetailBinding binding, final CommunicationItem item,
                                 final int position) {
        markAsRead();

        // set the action text
        binding.actionText.setText(app.language.LanguageDecoder.getLanguageString("messages_message_unread"));

        // the action background should be the primary color
        binding.actionText.setBackgroundColor(t0.a_2.d_2.a(context, R.color.primary));

        // set the drawable icon to mail closed
        binding.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_closed_small, 0, 0, 0);

        // set the background to inactive color
        final int backgroundColor = t0.a_2.d_2.a(context, R.color.inactive_gray);
        // The strip behind the action is the inverse of the label color, gray here against the
        // primary label, and bindRead swaps both.
        binding.actionBackground.setBackgroundColor(backgroundColor);

        // set a click listener to handle click action
        final MessageClickListenerUnread listener = new MessageClickListenerUnread(this, item, binding, position, 1);
        // Setting the listener on every bind replaces the one left over from a previous item when
        // the holder is reused.
        binding.actionButton.setOnClickListener(listener);
    }

    /**
     * The mirror case for a message shown as unread: the row takes the unread style, and the
     * action is gray with a mail-open icon, offering to mark the message read.
     */
    public final void bindRead(final CommunicationDetailBinding binding, final CommunicationItem item,
                               final int position) {
        markAsUnread();

        // set the action text
        binding.actionText.setText(app.language.LanguageDecoder.getLanguageString("messages_message_read"));

        // the action background should be the inactive color
        binding.actionText.setBackgroundColor(t0.a_2.d_2.a(context, R.color.inactive_gray));

        // set the drawable icon to mail open
        binding.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_mail_open_small, 0, 0, 0);

        // set the background to primary color
        final int backgroundColor = t0.a_2.d_2.a(context, R.color.primary);
        binding.actionBackground.setBackgroundColor(backgroundColor);

        // set a click listener to handle click action
        final ActionClickListener listener = new ActionClickListener(this, item, binding, position, 1);
        binding.actionButton.setOnClickListener(listener);
    }
}
