/*
 * Handles an error raised in the ticker flow: each call builds a fresh handler holding the
 * collector and throwable, then runs its body immediately, which logs the error message and
 * completes.
 */
package app.extensions;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

@mf.e_2(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class TickerFlowErrorHandler extends mf.i_2 implements Function3 {
    public kotlinx.coroutines.flow.c_2 collector;
    public Throwable error;

    public TickerFlowErrorHandler(kf.d_2<? super TickerFlowErrorHandler> continuation) {
        super(3, (kf.d_2) continuation);
    }

    @Override
    public final Object g(Object collector, Object error, Object continuation) {
        // Creating a new instance per call keeps each error's collector and throwable separate.
        TickerFlowErrorHandler tickerFlowErrorHandler = new TickerFlowErrorHandler((kf.d_2) continuation);
        tickerFlowErrorHandler.collector = (kotlinx.coroutines.flow.c_2) collector;
        tickerFlowErrorHandler.error = (Throwable) error;
        return tickerFlowErrorHandler.o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.l_2.k(result);
        // An error with message "closed" logs "Ticker flow error closed"; a null message logs
        // "Ticker flow error null".
        AppLogger.logError(this.collector, "Ticker flow error " + this.error.getMessage());
        return Unit.INSTANCE;
    }
}
