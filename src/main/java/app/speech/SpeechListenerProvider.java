/*
 * Arity-one Kotlin function whose invoke ignores the receiver and hands back the SpeechListener
 * captured at construction, unchanged, every time.
 */
package app.speech;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeechListenerProvider extends Lambda implements Function1 {
    public final SpeechListener speechListener;

    public SpeechListenerProvider(SpeechListener speechListener) {
        super(1);
        this.speechListener = speechListener;
    }

    public final Object invoke(Object receiver) {
        return this.speechListener;
    }
}
