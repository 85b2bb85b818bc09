/*
 * Kotlin function of arity one that ignores its argument and returns the SpeechListener given to
 * the constructor, the same instance on every call.
 */
package app.speech;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActionViewBinder extends Lambda implements Function1 {
    public final SpeechListener listener;

    public ActionViewBinder(SpeechListener listener) {
        super(1);
        this.listener = listener;
    }

    public final Object invoke(Object receiver) {
        return this.listener;
    }
}
