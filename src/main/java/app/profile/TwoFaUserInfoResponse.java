/*
 * Immutable pair of a RegUserInfo and an optional Integer outTransition, compared, hashed and
 * printed by both fields.
 */
package app.profile;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.repository.model.signup.RegUserInfo;

import java.util.Objects;

public final class TwoFaUserInfoResponse {

    @NonNull
    public final RegUserInfo userInfo;

    public final Integer outTransition;

    public TwoFaUserInfoResponse(@NonNull RegUserInfo userInfo, Integer outTransition) {
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TwoFaUserInfoResponse) {
                TwoFaUserInfoResponse other = (TwoFaUserInfoResponse)object;
                // Objects.equals lets a null outTransition match only another null; userInfo
                // equality is left to RegUserInfo.equals.
                if (Objects.equals(this.userInfo, other.userInfo) && Objects.equals(this.outTransition, other.outTransition)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // userInfo is declared non-null, so it is called directly; a null outTransition adds 0.
        // For example, a userInfo hash of 7 and outTransition 3 give 7 * 31 + 3 = 220.
        int result = this.userInfo.hashCode();
        Integer outTransition = this.outTransition;
        result = result * 31 + (outTransition == null ? 0 : outTransition.hashCode());
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ")";
    }
}
