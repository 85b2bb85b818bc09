/*
 * Acts as the ObjectEncoder for MessageTypeG, shared through INSTANCE. At class load the static
 * block walks field numbers 1 to 6, producing one @Protobuf config per number, and gives the map
 * for field 6 to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderG implements ObjectEncoder {

    public static final MessageEncoderG INSTANCE = new MessageEncoderG();

    // Builds the @Protobuf configs for fields 1 to 6.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // createBuilder is handed the previous field's config map and returns a new ConfigBuilder.
        // Each field number is therefore assigned on its own builder instead of altering an
        // earlier one.
        ConfigBuilder field2 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field1.build()));
        field2.fieldNumber = 2;
        ConfigBuilder field3 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field2.build()));
        field3.fieldNumber = 3;
        ConfigBuilder field4 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field3.build()));
        field4.fieldNumber = 4;
        ConfigBuilder field5 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field4.build()));
        field5.fieldNumber = 5;
        ConfigBuilder field6 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field5.build()));
        field6.fieldNumber = 6;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field6.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        MessageTypeG messageTypeG = (MessageTypeG) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
