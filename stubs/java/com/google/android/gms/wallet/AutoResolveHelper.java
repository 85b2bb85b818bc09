/*
 * Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet), which no registry
 * serves. There is no wallet here: no request is ever resolved, so no result intent carries a
 * status and getStatusFromIntent returns null.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {

    /** The result code of a wallet request that failed, as in the library. */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        return null;
    }
}
