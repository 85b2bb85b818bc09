/*
 * Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet), which no registry
 * serves. resolveTask hands the outcome of a wallet task to the activity's onActivityResult under
 * the request code once the task completes; there is no wallet here, so the wallet client's tasks
 * never complete and no result comes. No result intent carries a status either, so
 * getStatusFromIntent returns null.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    /** The result code of a wallet request that failed, as in the library. */
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<?> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            try {
                activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(done.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR);
            } catch (PendingIntent.CanceledException e) {
                // The activity is gone: nobody is left to take the result.
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return null;
    }
}
