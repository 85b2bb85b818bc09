/*
 * Stand-in for Google Pay's WalletObjectsClient (com.google.android.gms.wallet), which no registry
 * serves. It answers as a phone without Google Pay: the task of a request fails with the API's
 * not-connected status, which AutoResolveHelper hands to the activity as an error result.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WalletObjectsClient {

    WalletObjectsClient(Activity activity) {
    }

    public Task<Void> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
