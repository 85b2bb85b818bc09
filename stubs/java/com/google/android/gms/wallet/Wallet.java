/*
 * Stand-in for Google Pay's Wallet entry point (com.google.android.gms.wallet), which no registry
 * serves: it hands out the wallet objects client (WalletObjectsClient), with only the members the
 * app calls.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    public static WalletObjectsClient getWalletObjectsClient(Activity activity, WalletOptions options) {
        return new WalletObjectsClient(activity);
    }

    /** The client's options; the app sets none. */
    public static final class WalletOptions {

        private WalletOptions() {
        }

        public static final class Builder {

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
