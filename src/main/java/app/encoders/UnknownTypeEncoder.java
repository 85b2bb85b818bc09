/*
 * Fallback ObjectEncoder that writes nothing and always throws EncodingException naming the
 * value's class.
 */
package app.encoders;

import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

public final class UnknownTypeEncoder implements ObjectEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) {
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        // getCanonicalName is null for anonymous and local classes, and String.valueOf turns that
        // into "null". Note that a null value throws NullPointerException here first.
        String name = String.valueOf(value.getClass().getCanonicalName());
        throw new EncodingException(name.length() != 0 ? "Couldn't find encoder for type ".concat(name) : new String("Couldn't find encoder for type "));
    }
}
