/*
 * One-argument action that calls LinkUtils.openLink with its host activity and tag only when given
 * 1. Any other number does nothing, and it always returns Unit.INSTANCE.
 */
package app.extensions;

import kotlin.Unit;
import app.callbacks.BaseActivity;

public final class OptionSelectedAction extends rf.k_2 implements qf.l_2 {
    public final BaseActivity<?> $host;
    public final String $tag;

    public OptionSelectedAction(BaseActivity<?> baseActivity, String str) {
        super(1);
        this.$host = baseActivity;
        this.$tag = str;
    }

    @Override // qf.l_2
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            LinkUtils.openLink(this.$host, this.$tag);
        }
        return Unit.INSTANCE;
    }
}
