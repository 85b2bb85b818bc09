/*
 * Shows an account card inside a list. It reuses the base binding for the summary, then builds a
 * column of action rows under it from the account's type and flags and from the user's profile.
 * The profile view model is optional; when it or its user is null, the related action or catch-up
 * row is skipped. Tapping the card or its expand button notifies the click callback and toggles
 * the action list, while setCollapsed sets that state directly without calling the callback.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AccountListItemBinding;
import app.account.AccountExtensionsKt;
import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;
import app.profile.ProfileViewModel;
import accounts.details.AccountActionListener;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.InvestSolutionState;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.List;

@SuppressLint("ViewConstructor")
public final class AccountListItemView extends AbstractAccountView {

    public final TextView accountItemName;
    public final LinearLayout accountLayout;
    public final TextView accountPlanDates;
    public final TextView accountProductPartnerStatus;
    public final OutlineProgressBar balanceProgress;
    public final TextView catchupContRow0;
    public final TextView catchupContRow1;
    public final TextView currentBalance;
    /**
     * Root binding. The summary widgets live in its included layout, while actionsLayout,
     * expandIcon, expandLabel and expandButton sit on the binding itself.
     */
    public final AccountListItemBinding binding;
    public final TextView endInfoRow0;
    public final TextView infoRowExtra;
    /**
     * May be null; bindAccount checks it before each use.
     */
    public final ProfileViewModel profile;
    /**
     * Set through setOnActionHandler, which rejects null; reading it through the getter before it
     * is set throws.
     */
    public Function2<? super Account, ? super AccountAction, Unit> onActionHandler;
    public final TextView startInfoRow0;

    public AccountListItemView(final Context context, final ProfileViewModel profile) {
        super(context, null, 0, 0);
        this.profile = profile;

        LayoutInflater from = LayoutInflater.from(context);
        AccountListItemBinding bind = AccountListItemBinding.inflate(from, this, true);
        View view = bind.included.accountLayout;
        // Clears only the bottom padding of the included card and keeps the left, top and right
        // padding as laid out.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);

        this.binding = bind;
        // Each widget is cached once so the base class's abstract getters can return it directly;
        // a null binding field throws here.
        TextView textView = this.binding.included.accountItemName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.included.accountItemName");
        this.accountItemName = textView;
        TextView textView2 = this.binding.included.infoRowExtra;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.included.infoRowExtra");
        this.infoRowExtra = textView2;
        TextView textView3 = this.binding.included.endInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.included.endInfoRow0");
        this.endInfoRow0 = textView3;
        TextView textView4 = this.binding.included.startInfoRow0;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.included.startInfoRow0");
        this.startInfoRow0 = textView4;
        TextView textView5 = this.binding.included.currentBalance;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.included.currentBalance");
        this.currentBalance = textView5;
        TextView textView6 = this.binding.included.accountPlanDates;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.included.accountPlanDates");
        this.accountPlanDates = textView6;
        OutlineProgressBar outlineProgressBar = this.binding.included.balanceProgress;
        Intrinsics.checkNotNullExpressionValue(outlineProgressBar, "binding.included.balanceProgress");
        this.balanceProgress = outlineProgressBar;
        LinearLayout linearLayout = this.binding.included.accountLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.included.accountLayout");
        this.accountLayout = linearLayout;
        TextView textView7 = this.binding.included.accountProductPartnerStatus;
        Intrinsics.checkNotNullExpressionValue(textView7, "binding.included.accountProductPartnerStatus");
        this.accountProductPartnerStatus = textView7;
        TextView textView8 = this.binding.included.catchupContRow0;
        Intrinsics.checkNotNullExpressionValue(textView8, "binding.included.catchupContRow0");
        this.catchupContRow0 = textView8;
        TextView textView9 = this.binding.included.catchupContRow1;
        Intrinsics.checkNotNullExpressionValue(textView9, "binding.included.catchupContRow1");
        this.catchupContRow1 = textView9;
    }

    /**
     * Appends one action row, so the order of addAction calls in bindAccount is the order shown on
     * screen. The row's click is handed to an AccountActionListener built for this view and this
     * action.
     */
    public static void addAction(AccountListItemView accountListItemView, AccountAction accountAction) {

        AccountListItemBinding binding = accountListItemView.getBinding();

        Context context = accountListItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AccountActionItemView accountActionItemView = new AccountActionItemView(context);
        accountActionItemView.setLabel(accountAction.getResId());
        binding.actionsLayout.addView(accountActionItemView);

        accountActionItemView.setOnClickListener(new AccountActionListener(accountListItemView, accountAction, null));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void bindAccount() {
        // Binds nothing while the account is null, leaving the previous rows in place.
        final Account account = getAccount();
        if (account != null) {
            // The summary is bound first, then the action rows are rebuilt from scratch.
            super.bindAccount();
            final AccountListItemBinding binding = this.binding;
            // Clearing first keeps rows from piling up when the same view is rebound to another
            // account.
            binding.actionsLayout.removeAllViews();

            addAction(this, AccountAction.DETAILS);

            if (account.isHSA()) {
                addAction(this, AccountAction.CONTRIBUTIONS);

                // Only two investment states add an action, each a different one; any other state
                // adds none.
                if (account.isInvestmentAvailable()) {
                    InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                    switch (investmentSolutionState) {
                        case DEVENIR:
                            addAction(this, AccountAction.INVESTMENTS);
                            break;
                        case DRIVE:
                            addAction(this, AccountAction.INVESTMENTS_WEB_PORTAL);
                            break;
                        default:
                            break;
                    }
                }
                if (account.isHSAAdvanceEligible()) {
                    addAction(this, AccountAction.HSA_ADVANCE);
                }
            }
            addAction(this, AccountAction.TRANSACTIONS);

            ProfileViewModel profileViewModel = this.profile;
            // A null profile yields an empty list, so the connected-cash action is skipped.
            List reimbursementMethods = profileViewModel != null ? profileViewModel.getReimbursementMethods() : EmptyList.INSTANCE;
            if (reimbursementMethods.contains(ReimbursementMethod.CARD)) {
                ReimbursementMethod reimbursementMethod = null;
                if (profileViewModel != null) {
                    ProfileUser profileUser = profileViewModel.getUser();
                    if (profileUser != null) {
                        reimbursementMethod = profileUser.getReimbursementMethod();
                    }
                }
                // Connected cash is offered only when card is among the available methods and the
                // user has picked a method other than card. With no user or no picked method it is
                // skipped. Example: available methods include CARD and the user's method is any
                // non-card value, so the action is added; with the user's method set to CARD it is
                // not.
                if (reimbursementMethod != null && profileViewModel.getUser().getReimbursementMethod() != ReimbursementMethod.CARD) {
                    addAction(this, AccountAction.CONNECTED_CASH);
                }
            }
            if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
                addAction(this, AccountAction.PREFERENCES);
            }
            if (account.getFenlaRioEligibility() || account.getFenlaRioOptIn()) {
                addAction(this, AccountAction.HIGH_YIELD);
            }
            // Beneficiaries need an HSA or VEBA account with both plan dates set, and the hosting
            // base activity must not report chronic disabled.
            if ((account.isHSA() || account.isVEBA()) && account.getPlanStartDateValue() != null && account.getPlanEndDateValue() != null) {
                if (!AppExtensionsKt.requireBaseActivity(this).isChronicDisabled()) {
                    addAction(this, AccountAction.VIEW_BENEFICIARIES);
                }
            }
            if (account.isHSA()) {
                addAction(this, AccountAction.TAX_FORM);
            }
            if (account.isHSA()) {
                addAction(this, AccountAction.HSA_STATEMENTS);
            }
            // 0 is VISIBLE and 4 is INVISIBLE, which hides the icon but keeps its space. DETAILS
            // and TRANSACTIONS are added on every bind, so the count here is at least 2.
            binding.expandIcon.setVisibility(binding.actionsLayout.getChildCount() == 0 ? 4 : 0);

            // Takes the same path as a card click: the callback runs first, then the list toggles.
            binding.expandButton.setOnClickListener(view -> onAccountUpdated());

            ProfileViewModel profileViewModel2 = this.profile;
            if (profileViewModel2 != null) {
                ProfileUser profileUser2 = profileViewModel2.getUser();
                Date birthDate = profileUser2 != null ? profileUser2.getBirthDate() : null;
                // Catch-up rows are filled only when the birth date is known. Row indexes 0 and 1
                // get the catch-up info for users aged 55 or over, and null otherwise.
                if (birthDate != null) {
                    TextView catchupContRow0 = getCatchupContRow0();
                    AppExtensionsKt.requireMainActivity(this);
                    AppExtensionsKt.setBalanceLabelOrSplit(catchupContRow0, 0, ActivityMain.isAge55OrOver(birthDate) ? AccountExtensionsKt.getCatchUpBalanceInfo(account) : null);
                    TextView catchupContRow1 = getCatchupContRow1();
                    AppExtensionsKt.requireMainActivity(this);
                    AppExtensionsKt.setBalanceLabelOrSplit(catchupContRow1, 1, ActivityMain.isAge55OrOver(birthDate) ? AccountExtensionsKt.getCatchUpBalanceInfo(account) : null);
                }
            }
        }
    }

    @Override
    public final void onAccountUpdated() {
        // Runs the base behavior first, so the callback sees the click before the list changes.
        super.onAccountUpdated();

        // Toggle the actions list, then match the expand indicator to its new state.
        AccountListItemBinding binding = this.binding;
        View view = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.actionsLayout");
        View view2 = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.actionsLayout");
        boolean z = view2.getVisibility() == 0;
        // Visible (0) becomes GONE; anything else, INVISIBLE included, becomes VISIBLE.
        view.setVisibility(z ^ true ? View.VISIBLE : View.GONE);

        View view3 = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.actionsLayout");
        // Reads the state back after the toggle, so the icon and label follow the actual
        // visibility.
        boolean expanded = view3.getVisibility() == 0;
        if (expanded) {
            binding.expandIcon.setImageResource(R.drawable.ic_arrow_up);
            binding.expandLabel.setText(LocalizedStrings.getString("showless"));
        } else {
            binding.expandIcon.setImageResource(R.drawable.ic_arrow_down);
            binding.expandLabel.setText(LocalizedStrings.getString("viewmore"));
        }
    }

    /**
     * Sets the open or closed state directly, with no callback, using the same icon and label
     * pairs as the toggle.
     */
    public final void setCollapsed(boolean collapsed) {
        AccountListItemBinding binding = this.binding;
        LinearLayout linearLayout = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.actionsLayout");
        AppExtensionsKt.setVisibleIf(linearLayout, !collapsed);

        if (collapsed) {
            binding.expandIcon.setImageResource(R.drawable.ic_arrow_down);
            binding.expandLabel.setText(LocalizedStrings.getString("viewmore"));
        } else {
            binding.expandIcon.setImageResource(R.drawable.ic_arrow_up);
            binding.expandLabel.setText(LocalizedStrings.getString("showless"));
        }
    }

    /**
     * Throws on null, so the handler cannot be cleared through this setter.
     */
    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onActionHandler = function2;
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public TextView getAccountProductPartnerStatus() {
        return this.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    public final AccountListItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public TextView getCatchupContRow0() {
        return this.catchupContRow0;
    }

    @Override
    public TextView getCatchupContRow1() {
        return this.catchupContRow1;
    }

    @Override
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    /**
     * Throws an uninitialized-property exception when no handler was set, rather than returning
     * null.
     */
    public final Function2<Account, AccountAction, Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, Unit> function2 = this.onActionHandler;
        if (function2 != null) {
            return (Function2<Account, AccountAction, Unit>) function2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
        throw null;
    }

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    @Override
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    @Override
    public TextView getAccountItemName() {
        return this.accountItemName;
    }

    @Override
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }
}
