/*
 * Acts as the ObjectEncoder for MessageTypeC, available as INSTANCE. On class load the static
 * block builds @Protobuf configs for field numbers 1 to 4, one after another. Only the map holding
 * field 4's config is passed on to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderC implements ObjectEncoder {

    public static final MessageEncoderC INSTANCE = new MessageEncoderC();

    // Builds the @Protobuf configs for fields 1 to 4.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        // createBuilder receives the previous config's map but returns a brand-new ConfigBuilder,
        // on which the next number is set.
        ConfigBuilder field2 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field1.build()));
        field2.fieldNumber = 2;
        ConfigBuilder field3 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field2.build()));
        field3.fieldNumber = 3;
        ConfigBuilder field4 = ProtoUtils.createBuilder(PropertyMaps.singleton(Protobuf.class, field3.build()));
        field4.fieldNumber = 4;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field4.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        MessageTypeC message = (MessageTypeC) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
