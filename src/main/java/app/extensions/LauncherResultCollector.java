/*
 * Delivers an activity result to a registered callback from inside a coroutine body. h gets a
 * fresh instance bound to the given continuation through k, then runs its body o with the unit
 * value. o passes the result's payload to the callback only when isOk is set. Otherwise it returns
 * without invoking the callback.
 */
package app.extensions;

import app.callbacks.ActivityResult;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@mf.e_2(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class LauncherResultCollector extends mf.i_2 implements Function2 {
    public final ActivityResult $result;
    public final Function1 $this_registerLauncher;

    public LauncherResultCollector(ActivityResult activityResult, Function1 callback, kf.d_2 continuation) {
        super(2, continuation);
        this.$result = activityResult;
        this.$this_registerLauncher = callback;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LauncherResultCollector) (Object) k((kotlinx.coroutines.z_2) scope, (kf.d_2) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final kf.d_2<Unit> k(Object obj, kf.d_2<?> continuation) {
        // Each start gets its own instance carrying the same result and callback, so the object
        // that received k is not itself run as the body.
        return (kf.d_2<Unit>) (kf.d_2) new LauncherResultCollector(this.$result, this.$this_registerLauncher, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        aa.l_2.k(obj);
        ActivityResult activityResult = this.$result;
        if (activityResult.isOk) {
            Object result = activityResult.result;
            this.$this_registerLauncher.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
