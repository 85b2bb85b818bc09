/*
 * Singleton encoder for TwoFieldMessage. Its static block declares tags 1 and 2: the tag-1
 * descriptor is built and wrapped as a FieldTag map for DescriptorChain.next, whose returned
 * builder takes tag 2 and is passed to DescriptorEnd.finish.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class TwoFieldMessageEncoder implements ValueEncoder {

    public static final TwoFieldMessageEncoder INSTANCE = new TwoFieldMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, second.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        TwoFieldMessage model = (TwoFieldMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
