/*
 * Turns a reflected Field into "name: value " text, reading the value from the source object given
 * at construction. Any failure is rethrown as is.
 */
package util;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldDumpFunction extends Lambda implements Function1 {
    public final Object source;

    public FieldDumpFunction(Object obj) {
        super(1);
        source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Field field = (Field) obj;
            // This lets private fields be read as well. A field count holding 3 gives "count: 3 ",
            // and the trailing space separates entries when they are joined.
            field.setAccessible(true);
            return field.getName() + ": " + field.get(source) + " ";
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this outer throw is never reached and only lets invoke
            // end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
