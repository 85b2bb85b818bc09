/*
 * Acts as the ObjectEncoder for MessageTypeI through INSTANCE. Loading the class builds @Protobuf
 * configs for fields 1 and 2, and only field 2's map is finished.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderI implements ObjectEncoder {

    public static final MessageEncoderI INSTANCE = new MessageEncoderI();

    // Builds the @Protobuf configs for fields 1 and 2.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // createBuilder returns a new, empty ConfigBuilder regardless of the map given, so field 2
        // does not inherit anything from field 1.
        ConfigBuilder field2 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field1.build()));
        field2.fieldNumber = 2;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field2.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        MessageTypeI messageTypeI = (MessageTypeI) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
