/*
 * Acts as the ObjectEncoder for MessageTypeF, shared as INSTANCE. This message has the widest
 * layout here. When the class loads, the static block builds @Protobuf configs for field numbers 1
 * through 12 in a chain, and ConfigFinalizer.finish receives only the map holding field 12's
 * config.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderF implements ObjectEncoder {

    public static final MessageEncoderF INSTANCE = new MessageEncoderF();

    // Builds the @Protobuf configs for fields 1 to 12.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // Each link wraps the previous builder's build() result in a single-entry map keyed by
        // Protobuf.class and passes it to createBuilder. createBuilder returns a new, empty
        // ConfigBuilder, so only the number assigned next applies to it.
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
        ConfigBuilder field7 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field6.build()));
        field7.fieldNumber = 7;
        ConfigBuilder field8 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field7.build()));
        field8.fieldNumber = 8;
        ConfigBuilder field9 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field8.build()));
        field9.fieldNumber = 9;
        ConfigBuilder field10 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field9.build()));
        field10.fieldNumber = 10;
        ConfigBuilder field11 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field10.build()));
        field11.fieldNumber = 11;
        // For example, field11's config is wrapped here, a fresh builder comes back, and that
        // builder is given number 12.
        ConfigBuilder field12 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field11.build()));
        field12.fieldNumber = 12;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field12.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        // A model that is not a MessageTypeF, or a context that is not a DataEncoder, fails here
        // with ClassCastException.
        MessageTypeF message = (MessageTypeF) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
