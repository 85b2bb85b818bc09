/*
 * Singleton encoder for PairMessage. Its static initializer chains two FieldTag descriptors: tag 1
 * is built and handed to DescriptorChain.next, which returns the builder that is set to tag 2, and
 * DescriptorEnd.finish takes that last one.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class PairMessageEncoder implements ValueEncoder {

    public static final PairMessageEncoder INSTANCE = new PairMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, second.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        PairMessage model = (PairMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
