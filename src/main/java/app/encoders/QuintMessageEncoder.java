/*
 * Singleton encoder for QuintMessage declaring five fields, tags 1 to 5. The static block runs
 * once, when the class is first initialized, and chains the descriptors: a new TagBuilder starts
 * at tag 1, each later builder comes from DescriptorChain.next given the previous FieldTag map,
 * and DescriptorEnd.finish closes the chain with tag 5.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class QuintMessageEncoder implements ValueEncoder {

    public static final QuintMessageEncoder INSTANCE = new QuintMessageEncoder();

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
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, fifth.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        QuintMessage model = (QuintMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
