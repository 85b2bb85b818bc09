/*
 * Shared base for message-row view holders that switches a row between a read and an unread look.
 * Subclasses supply the date, subject, type-icon and arrow views through the abstract getters. The
 * two mark methods recolor those views with colors resolved against the stored context.
 */
package app.communications;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

public abstract class MessageViewHolderBase<T extends ViewDataBinding> extends BaseViewHolder {
    public final Context context;
    public final T binding;

    public MessageViewHolderBase(@NonNull final Context context, @NonNull final T binding) {
        super(binding.k);
        this.context = context;
        this.binding = binding;
    }

    /**
     * Both mark methods call these getters without null checks, so each getter must return a bound
     * view.
     */
    public abstract TextView getDateView();
    public abstract TextView getSubjectView();
    public abstract ImageView getTypeIconView();
    public abstract ImageView getArrowView();

    /**
     * shows the message in the read style
     */
    public final void markAsRead() {
        getTypeIconView().setImageResource(R.drawable.icon_mail_open_small);
        // In the read style the icon, date, subject and arrow all share inactive gray, which mutes
        // the whole row.
        getTypeIconView().setColorFilter(t0.a_2.d_2.a(context, R.color.inactive_gray));
        getDateView().setTextColor(t0.a_2.d_2.a(context, R.color.inactive_gray));
        getSubjectView().setTextColor(t0.a_2.d_2.a(context, R.color.inactive_gray));
        getArrowView().setColorFilter(t0.a_2.d_2.a(context, R.color.inactive_gray));
    }

    /**
     * shows the message in the unread style
     */
    public final void markAsUnread() {
        getTypeIconView().setImageResource(R.drawable.icon_mail_closed_small);
        // The unread style pairs primary for the icon and arrow with black text, so unread rows
        // stand out against the gray read ones.
        getTypeIconView().setColorFilter(t0.a_2.d_2.a(context, R.color.primary));
        getDateView().setTextColor(t0.a_2.d_2.a(context, R.color.black));
        getSubjectView().setTextColor(t0.a_2.d_2.a(context, R.color.black));
        getArrowView().setColorFilter(t0.a_2.d_2.a(context, R.color.primary));
    }
}
