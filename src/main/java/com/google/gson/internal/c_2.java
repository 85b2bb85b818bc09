package com.google.gson.internal;

import android.os.CountDownTimer;

/**
 * Holds the running one-time-code countdown of the two-factor code entry screen
 * (TwoFaConfirmationFragment), so that a new countdown or the end of the view can cancel the one
 * started before. The app's own class, filed under this package name.
 */
public final class c_2 {
    /** The countdown started last, or null. */
    public static CountDownTimer i;

    private c_2() {
    }
}
