/*
 * Stand-in for Google Pay's WalletObjectsClient (com.google.android.gms.wallet), which no registry
 * serves. There is no Google Pay here to save a pass to: the task of a request never completes,
 * so AutoResolveHelper never has a result to hand to the activity.
 */
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WalletObjectsClient {

    WalletObjectsClient(Activity activity) {
    }

    public Task<Void> createWalletObjects(CreateWalletObjectsRequest request) {
        return new TaskCompletionSource<Void>().getTask();
    }
}
