/*
 * Factory of the install-state listener of the update: the stored LoginLogger itself.
 */
package app.extensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrapperFactory extends Lambda implements Function0 {
    public final LoginLogger host;

    public WrapperFactory(LoginLogger loginLogger) {
        super(0);
        this.host = loginLogger;
    }

    @Override
    public final Object invoke() {
        return this.host;
    }
}
