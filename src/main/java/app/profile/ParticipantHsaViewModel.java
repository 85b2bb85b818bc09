/*
 * Holds the AccountBalanceRepository it is given and a SingleEvent<Unit> made by the inherited
 * createEvent. It starts no request itself; both are public final fields for callers to use.
 */
package app.profile;

import kotlin.Unit;
import androidx.annotation.NonNull;

import app.provider.AccountBalanceRepository;
import app.viewmodel.BaseViewModel;
import app.viewmodel.SingleEvent;

public final class ParticipantHsaViewModel extends BaseViewModel {
    @NonNull
    public final AccountBalanceRepository participantHsaProvider;
    @NonNull
    public final SingleEvent<Unit> hsaData;

    public ParticipantHsaViewModel(@NonNull AccountBalanceRepository participantHsaProvider) {
        super();
        this.participantHsaProvider = participantHsaProvider;
        this.hsaData = this.createEvent();
    }
}
