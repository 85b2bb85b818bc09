/*
 * Acts as the ObjectEncoder for MessageTypeB through the shared INSTANCE. The static block runs
 * once, when the class loads. It chains config builders for field numbers 1 to 6, and only the map
 * wrapping field 6's config reaches ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderB implements ObjectEncoder {

    public static final MessageEncoderB INSTANCE = new MessageEncoderB();

    // Builds the @Protobuf configs for fields 1 to 6.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // Each step wraps the previous config in a single-entry map keyed by Protobuf.class and
        // passes it to createBuilder. createBuilder returns an empty ConfigBuilder, and the next
        // field number is then assigned to that builder.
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
        MessageTypeB message = (MessageTypeB) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
