/*
 * Wraps one ProfileUser in a ProfileUserState, built once in the constructor through
 * ProfileUserState.Companion.create with the flag true, and exposes it as userState.
 */
package app.profile;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import app.state.ProfileUserState;

public final class ProfileUserViewModel extends ViewModel {

    @NonNull
    public final ProfileUserState userState;

    public ProfileUserViewModel(@NonNull ProfileUser user) {
        super();
        this.userState = ProfileUserState.Companion.create(user, true);
    }
}
