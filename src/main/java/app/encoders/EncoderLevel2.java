/*
 * Singleton ValueEncoder for ScoreRecord values; its static initializer builds a two-field
 * descriptor chain tagged 1 and 2.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

public final class EncoderLevel2 implements ValueEncoder {
    public static final EncoderLevel2 INSTANCE = new EncoderLevel2();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // DescriptorChain.next takes the map built for tag 1 and returns a fresh builder for the
        // next field, so each tag must be set before its own build call.
        TagBuilder builder2 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder.build()));
        builder2.tag = 2;
        DescriptorTail.end(PropertyMaps.single(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object event, Object encoderObj) {
        ScoreRecord record = (ScoreRecord) event;
        EncoderContext encoder = (EncoderContext) encoderObj;
        throw null;
    }
}
