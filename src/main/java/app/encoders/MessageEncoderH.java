/*
 * Acts as the ObjectEncoder for MessageTypeH via INSTANCE. Its static block builds @Protobuf
 * configs for fields 1 and 2 and passes field 2's map to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderH implements ObjectEncoder {

    public static final MessageEncoderH INSTANCE = new MessageEncoderH();

    // Builds the @Protobuf configs for fields 1 and 2.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // The field 1 config goes into createBuilder, and field number 2 is set on the new builder
        // it returns.
        ConfigBuilder field2 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field1.build()));
        field2.fieldNumber = 2;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field2.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        MessageTypeH messageTypeH = (MessageTypeH) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
