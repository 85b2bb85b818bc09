/*
 * Arity-one Kotlin function that ignores its argument and creates a new SpeechEngine from the
 * stored Context on every call.
 */
package app.speech;

import android.content.Context;

import engine.SpeechEngine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeechEngineFactory extends Lambda implements Function1 {

    public final Context context;

    public SpeechEngineFactory(Context context) {
        super(1);
        this.context = context;
    }

    public final Object invoke(Object receiver) {
        return new SpeechEngine(this.context);
    }
}
