/*
 * One-argument action that calls LinkUtils.openLink with its host activity and tag only when given
 * 1. Any other number does nothing, and it always returns Unit.INSTANCE.
 */
package app.extensions;

import kotlin.Unit;
import app.callbacks.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectedAction extends Lambda implements Function1 {
    public final BaseActivity<?> $host;
    public final String $tag;

    public OptionSelectedAction(BaseActivity<?> baseActivity, String str) {
        super(1);
        this.$host = baseActivity;
        this.$tag = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            LinkUtils.openLink(this.$host, this.$tag);
        }
        return Unit.INSTANCE;
    }
}
