/*
 * Singleton encoder for QuadMessage with four fields tagged 1 to 4. The static initializer gives
 * each TagBuilder its tag before build(), since the built FieldTag map is what
 * DescriptorChain.next receives; next returns the builder for the following tag, and
 * DescriptorEnd.finish receives the fourth.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class QuadMessageEncoder implements ValueEncoder {

    public static final QuadMessageEncoder INSTANCE = new QuadMessageEncoder();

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
        QuadMessage model = (QuadMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
