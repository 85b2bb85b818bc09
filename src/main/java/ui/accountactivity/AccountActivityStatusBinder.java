/*
 * Binds an account activity item's status to views. setStatusText sets a TextView's color and
 * text, and setStatusIcon picks an ImageView drawable. Both derive the view status with
 * AccountActivityDetailsKt.toViewStatus, and INSTANCE is the single shared instance.
 */
package ui.accountactivity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountActivityDetailsKt;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.flex.fismobile.R;

import kotlin.NoWhenBranchMatchedException;

public final class AccountActivityStatusBinder {
    public static final AccountActivityStatusBinder INSTANCE = new AccountActivityStatusBinder();

    public static final void setStatusText(TextView textView, AccountActivityItem accountActivityItem) {
        // A null item, or a null derived status, falls back to UNKNOWN, so the text view always
        // gets a color and text.
        AccountActivityViewStatus status = accountActivityItem == null ? null : AccountActivityDetailsKt.toViewStatus(accountActivityItem);
        if (status == null) {
            status = AccountActivityViewStatus.UNKNOWN;
        }
        Context context = textView.getContext();
        // The color resource chosen by getStatusColor is resolved against the text view's own
        // context.
        textView.setTextColor(ContextCompat.getColor(context, AccountActivityDetailsKt.getStatusColor(status)));
        textView.setText(AccountActivityDetailsKt.getStatusKey(status));
    }

    public static final void setStatusIcon(ImageView imageView, AccountActivityItem accountActivityItem) {
        // A null item removes whatever drawable the view held before, rather than leaving it in
        // place.
        if (accountActivityItem == null) {
            imageView.setImageDrawable(null);
            return;
        }
        AccountActivityViewStatus accountActivityViewStatus = AccountActivityDetailsKt.toViewStatus(accountActivityItem);
        int icon;
        switch (accountActivityViewStatus) {
            // APPROVED and PAID share the approved icon.
            case APPROVED:
            case PAID:
                icon = R.drawable.ic_approved;
                break;
            case DENIED:
                icon = R.drawable.ic_denied;
                break;
            case PENDING:
                icon = R.drawable.ic_pending;
                break;
            case ACTION_REQUIRED:
                icon = R.drawable.ic_warning;
                break;
            case NO_ACTION:
                icon = R.drawable.ic_no_action;
                break;
            case UNKNOWN:
                icon = -1;
                break;
            default:
                // A status with no case throws NoWhenBranchMatchedException, so a new
                // AccountActivityViewStatus value needs a branch here.
                throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(icon);
    }
}
