/*
 * Measures how long a screen stays engaged and reports it through the s5_2 host. Both timestamps
 * start from SystemClock.elapsedRealtime(), so the time passed to recordEngagement must be on that
 * clock. tickElapsed and recordEngagement both advance lastTickTime, and each successful
 * recordEngagement moves startTime forward.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.xa_2;

import app.measurement.i5_2;
import app.measurement.m3_2;
import app.measurement.p_2;
import app.measurement.s5_2;
import app.measurement.z4_2;

public final class EngagementTracker {
    public final s5_2 host;
    public final i5_2 timer;
    public long startTime;
    public long lastTickTime;

    public EngagementTracker(s5_2 measurementHost) {
        this.host = measurementHost;
        this.timer = new i5_2(this, (m3_2) measurementHost.i, 1);
        long currentElapsedRealtime = SystemClock.elapsedRealtime();
        this.startTime = currentElapsedRealtime;
        this.lastTickTime = currentElapsedRealtime;
    }

    public final boolean recordEngagement(boolean force, boolean skipTickUpdate, long param) {
        s5_2 measurementHost = this.host;
        measurementHost.C();
        measurementHost.N();
        ta_2.a();
        // Wall-clock millis go to F().C only when the p_2.o0 check fails or d() on the host's i is
        // true.
        if (measurementHost.G().L(null, p_2.o0) && ! ((m3_2) measurementHost.i).d()) {
        } else {
            measurementHost.F().C.b(System.currentTimeMillis());
        }
        // Example: startTime 5,000 and param 5,600 give 600 ms; without force this returns false
        // and leaves startTime alone, so the next call still measures from 5,000.
        long duration = param - this.startTime;
        if (! force && duration < 1000L) {
            measurementHost.g().v.b(duration, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // The span is replaced by time since the last tick only when the p_2.S check passes and
        // skipTickUpdate is false; with p_2.U on, the caller's time is used and stored instead of
        // the clock.
        if (measurementHost.G().L(null, p_2.S) && ! skipTickUpdate) {
            ((xa_2) ua_2.i.zza()).zza();
            if (measurementHost.G().L(null, p_2.U)) {
                duration = param - this.lastTickTime;
                this.lastTickTime = param;
            } else {
                duration = tickElapsed();
            }
        }
        measurementHost.g().v.b(duration, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", duration);
        boolean disabled = ! measurementHost.G().P();
        z4_2.U(measurementHost.K().Q(disabled), bundle, true);
        // The "_fr" marker is added only for skipTickUpdate calls while the p_2.S check passes and
        // the p_2.T check fails.
        if (measurementHost.G().L(null, p_2.S) && ! measurementHost.G().L(null, p_2.T) && skipTickUpdate) {
            bundle.putLong("_fr", 1L);
        }
        // With the p_2.T check on and skipTickUpdate set, no event is logged, yet startTime and
        // the timer are still reset below.
        if (! measurementHost.G().L(null, p_2.T) || ! skipTickUpdate) {
            measurementHost.H().Z("auto", "_e", bundle);
        }
        this.startTime = param;
        i5_2 tickTimer = this.timer;
        tickTimer.c();
        tickTimer.b(3600000L);
        return true;
    }

    /**
     * Example: lastTickTime 10,000 and clock 12,500 return 2,500 and move lastTickTime to 12,500.
     */
    public final long tickElapsed() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - this.lastTickTime;
        this.lastTickTime = now;
        return elapsed;
    }
}
