/*
 * Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet), which no registry
 * serves. resolveTask hands the outcome of a wallet task to the activity's onActivityResult under
 * the request code once the task completes: RESULT_OK for a success, RESULT_ERROR with the failed
 * task's Status in the result intent otherwise. Here the wallet client answers as a phone without
 * Google Pay, so the result is RESULT_ERROR, and getStatusFromIntent gives its Status back.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    /** The result code of a wallet request that failed, as in the library. */
    public static final int RESULT_ERROR = 1;

    private static final String STATUS_CODE = "com.google.android.gms.common.api.AutoResolveHelper.statusCode";
    private static final String STATUS_MESSAGE = "com.google.android.gms.common.api.AutoResolveHelper.statusMessage";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<?> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            if (done.getException() instanceof ApiException) {
                Status status = ((ApiException) done.getException()).getStatus();
                data.putExtra(STATUS_CODE, status.getStatusCode()).putExtra(STATUS_MESSAGE, status.getStatusMessage());
            }
            // The library sends the result through the activity's pending result; the host these
            // stand-ins run on makes none (createPendingResult gives null), so the activity gets it
            // in onActivityResult directly, as a pending result would deliver it.
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, done.isSuccessful() ? Activity.RESULT_OK : RESULT_ERROR, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null || !data.hasExtra(STATUS_CODE) ? null : new Status(data.getIntExtra(STATUS_CODE, 0), data.getStringExtra(STATUS_MESSAGE));
    }
}
