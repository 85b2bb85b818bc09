/*
 * Encodes a FormatHolder as a one-field message, putting its format value under field number 1,
 * named "format".
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements ObjectEncoder {

    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        HashMap map = PropertyMaps.singleton(Protobuf.class, field1.build());
        // The descriptor is built once at class load and reused for every encode call.
        FORMAT_DESCRIPTOR = new FieldDescriptor("format", ImmutableMaps.copyOf(map));
    }

    @Override
    public void encode(Object model, Object encoderContext) throws IOException {
        FormatHolder message = (FormatHolder) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        FormatValue format = message.format;

        // When dataEncoder is a ProtobufDataEncoder, this goes through encodeObject with
        // skipDefault true. A null format then writes nothing, and an empty nested result is
        // omitted.
        dataEncoder.add(FORMAT_DESCRIPTOR, format);
    }
}
