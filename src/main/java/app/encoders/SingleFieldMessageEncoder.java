/*
 * Singleton encoder for SingleFieldMessage. With only one field the static block makes no
 * DescriptorChain.next call: the tag-1 builder is built, wrapped as a FieldTag property map and
 * passed straight to DescriptorEnd.finish.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class SingleFieldMessageEncoder implements ValueEncoder {

    public static final SingleFieldMessageEncoder INSTANCE = new SingleFieldMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, first.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        SingleFieldMessage model = (SingleFieldMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
