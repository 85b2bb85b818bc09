/*
 * Returns values[n % length], cycling through the array. With three values, 4 maps to values[1]. A
 * negative n gives a negative index and throws.
 */
package accounts.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class ModuloIndexLambda extends Lambda implements Function1 {
    public final int[] values;

    public ModuloIndexLambda(int[] values) {
        super(1);
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(this.values[((Number) obj).intValue() % this.values.length]);
    }
}
