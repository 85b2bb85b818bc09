/*
 * Singleton encoder for ValueKey describing four fields tagged 1 to 4. In the static block each
 * builder's tag is set before build(), then its FieldTag map goes to DescriptorChain.next to get
 * the next builder; the fourth goes to DescriptorEnd.finish instead, so one finish follows three
 * next calls.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class ValueKeyEncoder implements ValueEncoder {

    public static final ValueKeyEncoder INSTANCE = new ValueKeyEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        TagBuilder third = DescriptorChain.next(PropertyMaps.of(FieldTag.class, second.build()));
        third.tag = 3;
        TagBuilder fourth = DescriptorChain.next(PropertyMaps.of(FieldTag.class, third.build()));
        fourth.tag = 4;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, fourth.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        ValueKey model = (ValueKey) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
