/*
 * Singleton ValueEncoder for SingleFieldRecord values; its static initializer builds a one-field
 * descriptor with tag 1 and closes it with DescriptorTail.end.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

public final class EncoderLevel1 implements ValueEncoder {
    public static final EncoderLevel1 INSTANCE = new EncoderLevel1();

    static {
        TagBuilder builder = new TagBuilder();
        // The tag must be set before build so that the ProtoField entry carries 1.
        builder.tag = 1;
        DescriptorTail.end(PropertyMaps.single(ProtoField.class, builder.build()));
    }

    @Override
    public final void encode(Object event, Object encoderObj) {
        SingleFieldRecord record = (SingleFieldRecord) event;
        EncoderContext encoder = (EncoderContext) encoderObj;
        throw null;
    }
}
