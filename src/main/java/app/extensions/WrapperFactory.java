/*
 * Factory that, on every invoke, wraps the stored LoginLogger in a new TransactionBinding.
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
        // No caching: every invoke returns a new binding.
        return new TransactionBinding(this.host);
    }
}
