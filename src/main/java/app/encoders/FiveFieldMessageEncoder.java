/*
 * Singleton encoder for FiveFieldMessage, declaring five fields tagged 1 to 5 in its static block.
 * Descriptors are chained in tag order: each built FieldTag map is passed to DescriptorChain.next,
 * which supplies the builder for the next tag.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class FiveFieldMessageEncoder implements ValueEncoder {

    public static final FiveFieldMessageEncoder INSTANCE = new FiveFieldMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = DescriptorChain.next(PropertyMaps.of(FieldTag.class, second.build()));
        third.tag = 3;
        TagBuilder fourth = DescriptorChain.next(PropertyMaps.of(FieldTag.class, third.build()));
        fourth.tag = 4;
        TagBuilder fifth = DescriptorChain.next(PropertyMaps.of(FieldTag.class, fourth.build()));
        fifth.tag = 5;
        // Only the last descriptor goes to DescriptorEnd.finish; four next calls precede it, one
        // for each earlier tag.
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, fifth.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        FiveFieldMessage model = (FiveFieldMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
