/*
 * Acts as the ObjectEncoder for MessageTypeA and is shared through the INSTANCE singleton. Loading
 * the class runs the static block. That block creates a @Protobuf config for each field number
 * from 1 to 6 in turn and passes the last map to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderA implements ObjectEncoder {

    public static final MessageEncoderA INSTANCE = new MessageEncoderA();

    // Builds the @Protobuf configs for fields 1 to 6.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // createBuilder receives the map built from the previous field and returns a new
        // ConfigBuilder. Each field number is therefore set on a fresh builder, and nothing
        // carries over from the one before.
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
        MessageTypeA message = (MessageTypeA) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
