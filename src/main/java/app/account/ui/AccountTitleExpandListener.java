/*
 * Shows or hides the expand checkbox of an account title just before the title draws, depending on
 * whether its text is truncated. It reads the title's layout on every pre-draw pass, so the
 * decision follows the current text and max lines. It returns true so drawing goes on.
 */
package app.account.ui;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrador.fismobile.view.account.AccountTitleView;

import app.databinding.AccountTitleBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTitleExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView accountTitleView;

    public AccountTitleExpandListener(AccountTitleView accountTitleView) {
        this.accountTitleView = accountTitleView;
    }

    @Override
    public final boolean onPreDraw() {
        AccountTitleView accountTitleView = this.accountTitleView;
        Intrinsics.checkNotNullParameter(accountTitleView, "this$0");
        AccountTitleBinding accountTitleBinding = accountTitleView.binding;
        TextView textView = accountTitleBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");

        // The title counts as ellipsized when any of its laid-out lines was truncated.
        boolean isEllipsized = false;
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // Marquee scrolls rather than truncating, and with no layout yet there are no lines to
        // check, so both cases count as not ellipsized.
        if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                for (int line = 0; line < lineCount; line++) {
                    if (layout.getEllipsisCount(line) > 0) {
                        isEllipsized = true;
                        break;
                    }
                }
            }
        }

        CheckBox checkBox = accountTitleBinding.expandCheckbox;

        // The checkbox is hidden only when the title is at its collapsed line limit and nothing is
        // cut off, meaning the text already fits. Otherwise the box is checked exactly when no
        // line is truncated.
        if (accountTitleBinding.title.getMaxLines() == accountTitleView.collapsedMaxLines && !isEllipsized) {
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.GONE);
        } else {
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.VISIBLE);
            // The change listener is detached while the checked state is set, so this sync does
            // not fire the expand handler; it is attached again afterwards.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(true ^ isEllipsized);
            checkBox.setOnCheckedChangeListener(accountTitleView.onExpandChangedListener);
        }

        return true;
    }
}
