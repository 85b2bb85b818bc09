/*
 * Handles an error raised in the increase-interval flow: each call builds a fresh handler holding
 * the collector and the throwable, then runs its body at once, which logs the error message and
 * finishes.
 */
package app.extensions;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

@mf.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class IncreaseIntervalErrorHandler extends mf.i_2 implements Function3 {
    public kotlinx.coroutines.flow.c_2 collector;
    public Throwable error;

    public IncreaseIntervalErrorHandler(kf.d_2<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (kf.d_2) continuation);
    }

    @Override
    public final Object g(Object collector, Object error, Object continuation) {
        // A new instance per call keeps collector and error from leaking between errors.
        IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((kf.d_2) continuation);
        increaseIntervalErrorHandler.collector = (kotlinx.coroutines.flow.c_2) collector;
        increaseIntervalErrorHandler.error = (Throwable) error;
        return increaseIntervalErrorHandler.o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.l_2.k(result);
        // Logs with the collector as first argument; a message of "timeout" gives "increase
        // Interval flow error timeout", and a null message gives "... error null".
        AppLogger.logError(this.collector, "increase Interval flow error " + this.error.getMessage());
        return Unit.INSTANCE;
    }
}
