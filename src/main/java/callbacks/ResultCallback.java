package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.callbacks.ActivityResult;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

/**
 * Receives the results of the launchers registered through ResultContract and the other
 * contracts. Built with an owner and onResult (registerResultLauncher), it passes on the result of
 * a launch that came back OK and drops the others. Built with a variant alone, it is the base
 * activity's: variant 7 is the return from the app's settings screen, which is only logged, since
 * the screens read the permissions again when they resume.
 */
public final class ResultCallback<O> implements ActivityResultCallback<O> {
    public final int variant;
    public final Object owner;
    public final Function1<Object, ?> onResult;

    public ResultCallback(int variant) {
        this.variant = variant;
        this.owner = null;
        this.onResult = null;
    }

    public ResultCallback(Object owner, Function1<?, ?> onResult) {
        this.variant = -1;
        this.owner = owner;
        this.onResult = (Function1<Object, ?>) onResult;
    }

    @Override
    public void onActivityResult(O result) {
        if (this.onResult != null) {
            if (result instanceof ActivityResult && ((ActivityResult<?>) result).isOk) {
                this.onResult.invoke(((ActivityResult<?>) result).result);
            }
            return;
        }
        AppLogger.log(this, "Returned from the app settings (" + this.variant + "): " + result);
    }
}
