/*
 * Holds the single boolean argument of the privacy-and-security screen and rebuilds it from a
 * navigation Bundle. fromBundle reads privacyStatus only when BundleUtils.hasKey reports the key.
 * Otherwise it falls back to false, the same default the no-argument constructor uses.
 */
package app.navigation;

import android.os.Bundle;

import accounts.details.BundleUtils;

import androidx.navigation.NavArgs;

public final class PrivacyAndSecurityFragmentArgs implements NavArgs {

    public final boolean privacyStatus;

    public PrivacyAndSecurityFragmentArgs(boolean z) {
        this.privacyStatus = z;
    }

    public static final PrivacyAndSecurityFragmentArgs fromBundle(Bundle bundle) {
        if (BundleUtils.hasKey(bundle, "bundle", PrivacyAndSecurityFragmentArgs.class, "privacyStatus")) {
            return new PrivacyAndSecurityFragmentArgs(bundle.getBoolean("privacyStatus"));
        }
        return new PrivacyAndSecurityFragmentArgs(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyAndSecurityFragmentArgs) || this.privacyStatus != ((PrivacyAndSecurityFragmentArgs) obj).privacyStatus) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean z = this.privacyStatus;
        if (z) {
            return 1;
        }
        // Returns 1 for true and 0 for false, which matches equals comparing only this flag.
        return z ? 1 : 0;
    }

    public final String toString() {
        return "PrivacyAndSecurityFragmentArgs(privacyStatus=" + this.privacyStatus + ")";
    }

    public PrivacyAndSecurityFragmentArgs() {
        this(false);
    }
}
