package app.statements;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.extensions.AppExtensionsKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;
import com.flex.fismobile.R;

/**
 * Click listener for further buttons of a `StatementFragment`; {@code action} selects the button.
 *
 * <p>Action 0 loads the delivery preference of the selected account, 1 selects electronic
 * and mail delivery, and the default one opens the historical statements, passing the
 * flex account id and spinner position when a position is set. Actions 0 and the default
 * one only run when {@code AppExtensionsKt.ensureNetwork} allows it.</p>
 */
public final class HistoricalStatementsClickListener implements View.OnClickListener {
    public final StatementFragment fragment;
    public final int action;

    public HistoricalStatementsClickListener(final StatementFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final var fragment = this.fragment;
        switch (this.action) {
            case 0 -> {
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    fragment.getDeliveryViewModel().updateStatementDeliveryType(StatementFragment.Companion.getSelectedAccount());
                }
            }
            // Action 1 runs without the network check.
            case 1 -> fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL);
            default -> {
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    Number spinnerPosition = fragment.spinnerPosition;
                    Bundle bundle;
                    // Without a spinner position the screen opens with a null bundle, carrying
                    // neither the account id nor the position.
                    if (spinnerPosition != null) {
                        int position = spinnerPosition.intValue();
                        String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
                        bundle = new Bundle();
                        // These key names must match the ones the historical statements screen
                        // reads.
                        bundle.putString("flexAccountId", flexAccountId);
                        bundle.putInt("spinnerPosition", position);
                    } else {
                        bundle = null;
                    }
                    AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.historical_statements_fragment, bundle, true);
                }
            }
        }
    }
}
