/*
 * Singleton encoder for ThreeFieldMessage. The static block describes tags 1, 2 and 3 in order:
 * two DescriptorChain.next calls each take the previous built FieldTag map and return the next
 * TagBuilder, and DescriptorEnd.finish takes the map for tag 3.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class ThreeFieldMessageEncoder implements ValueEncoder {

    public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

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
        ThreeFieldMessage model = (ThreeFieldMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
