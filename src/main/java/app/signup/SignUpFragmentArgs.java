/*
 * Holds the two optional string navigation arguments, user id and password, for the sign-up screen
 * and rebuilds them from a Bundle. Equality, hash code and text form are all built from both
 * fields, so two instances with the same pair compare equal.
 */
package app.signup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements NavArgs {
    public final String password;
    public final String userId;

    /**
     * The no-argument form leaves both values null, matching a bundle that carries neither key.
     */
    public SignUpFragmentArgs() {
        this((String) null, (String) null);
    }

    public SignUpFragmentArgs(String str, String str2) {
        this.userId = str;
        this.password = str2;
    }

    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
        // A missing key yields null rather than an error, so each argument is optional on its own.
        String string = bundle.containsKey("userId") ? bundle.getString("userId") : null;
        String str = bundle.containsKey("password") ? bundle.getString("password") : null;
        return new SignUpFragmentArgs(string, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpFragmentArgs)) {
            return false;
        }
        SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) obj;
        return Intrinsics.areEqual(this.userId, signUpFragmentArgs.userId) && Intrinsics.areEqual(this.password, signUpFragmentArgs.password);
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        int i = 0;
        // Standard 31-multiplier combination with null counted as 0; for example, a null userId
        // and a null password hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "SignUpFragmentArgs(userId=" + this.userId + ", password=" + this.password + ")";
    }
}
