/*
 * Singleton encoder for FieldTripleMessage with three fields. When the class is initialized, the
 * static block builds FieldTag descriptors for tags 1, 2 and 3, linking each to the next through
 * DescriptorChain.next and ending with DescriptorEnd.finish on the third.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class FieldTripleMessageEncoder implements ValueEncoder {

    public static final FieldTripleMessageEncoder INSTANCE = new FieldTripleMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = DescriptorChain.next(PropertyMaps.of(FieldTag.class, second.build()));
        third.tag = 3;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, third.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        FieldTripleMessage model = (FieldTripleMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
