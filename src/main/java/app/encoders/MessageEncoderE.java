/*
 * Acts as the ObjectEncoder for MessageTypeE via INSTANCE. Its static block builds the single
 * @Protobuf config, for field 1, and passes it to ConfigFinalizer.finish.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoder;

public final class MessageEncoderE implements ObjectEncoder {

    public static final MessageEncoderE INSTANCE = new MessageEncoderE();

    // Builds the @Protobuf config for field 1.
    static {
        ConfigBuilder field1 = new ConfigBuilder();
        field1.fieldNumber = 1;
        ConfigFinalizer.finish(PropertyMaps.singleton(Protobuf.class, field1.build()));
    }

    @Override
    public void encode(Object model, Object encoderContext) {
        // These casts throw ClassCastException if given another model type or a context that is
        // not a DataEncoder.
        MessageTypeE message = (MessageTypeE) model;
        DataEncoder dataEncoder = (DataEncoder) encoderContext;
        throw null;
    }
}
