/*
 * Acts as the ObjectEncoder for MessageTypeD, exposed as the singleton INSTANCE. The static
 * initializer runs at class load. It steps through field numbers 1 to 6, building one @Protobuf
 * config each, and finishes by handing the field 6 map to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderD implements ObjectEncoder {

    public static final MessageEncoderD INSTANCE = new MessageEncoderD();

    // Builds the @Protobuf configs for fields 1 to 6.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // The map built from field 1's config goes into createBuilder, which returns an empty
        // ConfigBuilder. That builder then receives field number 2, and the same pattern repeats
        // up to 6.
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
        MessageTypeD message = (MessageTypeD) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
