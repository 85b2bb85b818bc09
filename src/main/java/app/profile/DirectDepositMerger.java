package app.profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.flex.fismobile.R;

/**
 * The routing number's own error, as a string resource id: null while the routing number is valid
 * (or still the one on file), the routing number message otherwise. It is recomputed on each read
 * and reports a change whenever one of its dependencies (the routing number and its masked value)
 * changes.
 */
public final class DirectDepositMerger extends ObservableField<Integer> {
    public final BankAccountFormState state;

    public DirectDepositMerger(BankAccountFormState state, Observable[] dependencies) {
        super(dependencies);
        this.state = state;
    }

    @Override
    public final Integer get() {
        if (state.routingNumber.isValid()) {
            return null;
        }
        return R.string.hsa_contributions_account_routing_number_error;
    }
}
