/*
 * Fills a shared account summary card from an Account: name, plan dates or partner status, balance
 * fields, a balance progress bar, text colors and a click handler. Subclasses supply each widget
 * through the abstract getters, and bindAccount touches widgets only through those getters, so the
 * same binding works for any layout that provides them. setAccount stores the account and rebinds
 * at once. A click on the account layout goes through onAccountUpdated, which subclasses may
 * extend; it passes the current account to the onAccountClicked callback when one is set.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.flex.fismobile.R;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;
import app.common.DateFormats;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import app.account.AccountExtensionsKt;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

public abstract class AbstractAccountView extends LinearLayout {

    /**
     * Read by bindAccount and passed to the click callback; assign it through setAccount so the
     * views are rebound.
     */
    public Account account;
    /**
     * Optional; when null, a card click only runs whatever a subclass adds in onAccountUpdated.
     */
    public Function1<? super Account, Unit> onAccountClicked;

    @SuppressLint({"SetTextI18n"})
    public void bindAccount() {
        final Account account = getAccount();
        if (account != null) {
            getAccountItemName().setText(account.getDisplayHeader());
            if (AccountExtensionsKt.isDeadlinesChartEligible(account)) {
                // A null formatted date is replaced by an empty string. With only a start date the
                // text reads as that date followed by " - " and nothing after it.
                String startDateStr = DateFormats.format(account.getPlanStartDateValue());
                if (startDateStr == null) {
                    startDateStr = "";
                }

                String endDateStr = DateFormats.format(account.getPlanEndDateValue());
                if (endDateStr == null) {
                    endDateStr = "";
                }

                AppExtensionsKt.show(getAccountPlanDates());
                AppExtensionsKt.hide(getAccountProductPartnerStatus());

                getAccountPlanDates().setText(startDateStr + " - " + endDateStr);
            } else {
                AppExtensionsKt.hide(getAccountPlanDates());

                // Partner status is shown only for HSA accounts outside the deadlines-chart case.
                // The raw status code is mapped to an enum value and then to a display label.
                if (account.isHSA()) {
                    String status = AppExtensionsKt.statusToLabel(ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus()));
                    AppExtensionsKt.show(getAccountProductPartnerStatus());

                    getAccountProductPartnerStatus().setText(status);
                } else {
                    AppExtensionsKt.hide(getAccountProductPartnerStatus());
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The total balance shows only when the balance
            // field is eligible and the account does not hide dollar amounts. The same test gates
            // the text below, so a hidden field is not written.
            getCurrentBalance().setVisibility(AccountExtensionsKt.isBalanceFieldVisible(account) && !account.getHideDollarAmount() ? 0 : 8);

            TextView textView = getCurrentBalance();
            TextView textView2 = (AccountExtensionsKt.isBalanceFieldVisible(account) && !account.getHideDollarAmount()) ? textView : null;
            if (textView2 != null) {
                AppExtensionsKt.setBalanceText(textView2, AccountExtensionsKt.getTotalBalanceInfo(account));
            }

            AppExtensionsKt.setBalanceText(getStartInfoRow0(), AccountExtensionsKt.getAvailableBalanceInfo(account));
            AppExtensionsKt.setBalanceText(getEndInfoRow0(), AccountExtensionsKt.getSpendingLimitBalanceInfo(account));

            // Must run after the end row was filled above, because it inspects that text. With a
            // monthly employer limit, a row whose text contains the localized annual-election
            // string (case-sensitive match) is hidden.
            if (Intrinsics.areEqual(account.getIsEmprPlanMonthlyLimit(), Boolean.TRUE)) {
                String string = LocalizedStrings.getString("accounts_annual_election");
                TextView textView3 = getEndInfoRow0();
                CharSequence endText = textView3 != null ? textView3.getText() : null;
                if (Intrinsics.areEqual(endText != null ? Boolean.valueOf(StringsKt.contains(endText, string, false)) : null, Boolean.TRUE)) {
                    AppExtensionsKt.setVisibleIf(getEndInfoRow0(), false);
                }
            }
            AppExtensionsKt.setBalanceText(getInfoRowExtra(), AccountExtensionsKt.getInvestmentBalanceInfo(account));

            // The bar is shown only when the account has balance info. Its level is set only when
            // a ratio pair is available; otherwise it keeps its previous progress.
            getBalanceProgress().setVisibility(AccountExtensionsKt.hasBalanceInfo(account) ? 0 : 8);

            Pair<Number, Number> balancePair = AccountExtensionsKt.getBalancePair(account);
            if (balancePair != null) {
                AppExtensionsKt.setProgressFromRatio(getBalanceProgress(), balancePair);
            }

            getAccountItemName().setTextColor(ContextCompat.getColor(getContext(), AccountExtensionsKt.getBalanceColorRes(account)));
            getAccountPlanDates().setTextColor(ContextCompat.getColor(getContext(), AccountExtensionsKt.getBalanceColorRes(account)));
            // Dormant accounts get a separate progress drawable. If the drawable cannot be loaded,
            // the bar keeps the one it had.
            int balanceProgressRes = account.isDormant() ? R.drawable.progress_bar_dormant : R.drawable.progress_bar;

            Drawable sourceDrawable = ContextCompat.getDrawable(getContext(), balanceProgressRes);
            if (sourceDrawable != null) {
                getBalanceProgress().setProgressDrawable(sourceDrawable);
            }

            // Calls the overridable onAccountUpdated, so a subclass can add behavior to a card
            // click.
            getAccountLayout().setOnClickListener(view -> onAccountUpdated());
        }
    }

    public abstract TextView getAccountProductPartnerStatus();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract TextView getCatchupContRow0();

    public abstract TextView getCatchupContRow1();

    public abstract TextView getCurrentBalance();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public abstract TextView getStartInfoRow0();

    public abstract View getAccountLayout();

    public abstract TextView getAccountItemName();

    public abstract TextView getAccountPlanDates();

    /**
     * Passes the account field as it is at click time, which is null if no account was set.
     */
    public void onAccountUpdated() {
        Function1<? super Account, ? extends Unit> function1 = this.onAccountClicked;
        if (function1 != null) {
            function1.invoke(account);
        }
    }

    public static final int DEFAULT_STYLE = 0;

    public final Account getAccount() {
        return this.account;
    }

    /**
     * Returns null when no callback was set.
     */
    public final Function1<Account, Unit> getOnAccountClicked() {
        Function1<? super Account, Unit> function1 = this.onAccountClicked;
        if (function1 != null) {
            return (Function1<Account, Unit>) function1;
        }
        return null;
    }

    /**
     * The field must be assigned before binding, because bindAccount reads it through getAccount.
     */
    public final void setAccount(Account account) {
        this.account = account;
        bindAccount();
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> function1) {
        this.onAccountClicked = function1;
    }

    public AbstractAccountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected AbstractAccountView() {
        super(null);
    }
}
