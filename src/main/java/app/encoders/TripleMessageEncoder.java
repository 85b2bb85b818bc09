/*
 * Singleton encoder for TripleMessage whose static initializer describes three fields with tags 1,
 * 2 and 3. Each TagBuilder is built into a FieldTag property map and passed to
 * DescriptorChain.next, which yields the builder for the following tag; DescriptorEnd.finish
 * closes the chain after the last.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class TripleMessageEncoder implements ValueEncoder {

    public static final TripleMessageEncoder INSTANCE = new TripleMessageEncoder();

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
        TripleMessage model = (TripleMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
