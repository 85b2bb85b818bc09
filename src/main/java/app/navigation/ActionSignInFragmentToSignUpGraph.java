/*
 * Describes the navigation action from the sign-in screen into the sign-up graph, carrying a user
 * id, a password and an analysis status as final public fields. getActionId gives the fixed
 * destination action, and getArguments packs the three values into a Bundle under the keys userId,
 * password and analyzeStatus, so the receiving screen must read them by those names. equals,
 * hashCode and toString all use the three values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;
import com.flex.fismobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSignInFragmentToSignUpGraph implements NavDirections {
    public final AnalyzeRequestStatus analyzeStatus;
    /**
     * The action id is the same for every instance; only the three argument values differ.
     */
    public final int actionId = R.id.action_sign_in_fragment_to_sign_up_graph;
    public final String password;
    public final String userId;

    public ActionSignInFragmentToSignUpGraph(String str, String str2, AnalyzeRequestStatus analyzeRequestStatus) {
        this.userId = str;
        this.password = str2;
        this.analyzeStatus = analyzeRequestStatus;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The check is on the status class, not the value, so a null status still takes one of
        // these branches; Parcelable is tried first, so a class implementing both interfaces is
        // stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", this.analyzeStatus);
        } else {
            // If the class has neither interface, building the arguments throws instead of
            // returning a Bundle without the status.
            throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignInFragmentToSignUpGraph)) {
            return false;
        }
        ActionSignInFragmentToSignUpGraph actionSignInFragmentToSignUpGraph = (ActionSignInFragmentToSignUpGraph) obj;
        // The strings are compared null-safely by value, but the status is compared by identity
        // with !=.
        if (!Intrinsics.areEqual(this.userId, actionSignInFragmentToSignUpGraph.userId) || !Intrinsics.areEqual(this.password, actionSignInFragmentToSignUpGraph.password) || this.analyzeStatus != actionSignInFragmentToSignUpGraph.analyzeStatus) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.userId;
        int i = 0;
        // Combines as ((userIdHash * 31) + passwordHash) * 31 + statusHash, using 0 for a null
        // string; with both strings null the result is just the status hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.analyzeStatus.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ")";
    }
}
