/*
 * Holds the single boolean argument of the terms-and-conditions screen and rebuilds it from a
 * navigation Bundle. fromBundle reads termsStatus only when BundleUtils.hasKey reports the key.
 * Otherwise it falls back to false, the same default the no-argument constructor uses.
 */
package app.navigation;

import android.os.Bundle;

import accounts.details.BundleUtils;

import androidx.navigation.NavArgs;

public final class TermsAndConditionsFragmentArgs implements NavArgs {

    public final boolean termsStatus;

    public TermsAndConditionsFragmentArgs(boolean z) {
        this.termsStatus = z;
    }

    public static final TermsAndConditionsFragmentArgs fromBundle(Bundle bundle) {
        if (BundleUtils.hasKey(bundle, "bundle", TermsAndConditionsFragmentArgs.class, "termsStatus")) {
            return new TermsAndConditionsFragmentArgs(bundle.getBoolean("termsStatus"));
        }
        return new TermsAndConditionsFragmentArgs(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndConditionsFragmentArgs) || this.termsStatus != ((TermsAndConditionsFragmentArgs) obj).termsStatus) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean z = this.termsStatus;
        if (z) {
            return 1;
        }
        // Returns 1 for true and 0 for false, which matches equals comparing only this flag.
        return z ? 1 : 0;
    }

    public final String toString() {
        return "TermsAndConditionsFragmentArgs(termsStatus=" + this.termsStatus + ")";
    }

    public TermsAndConditionsFragmentArgs() {
        this(false);
    }
}
