/*
 * Factory that, on every invoke, wraps the stored LoginLogger in a new TransactionBinding.
 */
package app.extensions;

import rf.k_2;
import qf.a_2;

public final class WrapperFactory extends k_2 implements a_2 {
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
