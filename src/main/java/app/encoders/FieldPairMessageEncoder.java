/*
 * Singleton encoder for FieldPairMessage with two fields. The static block runs once, when the
 * class is initialized: it builds the tag-1 descriptor, passes it as a FieldTag map to
 * DescriptorChain.next for the tag-2 builder, and ends the chain with DescriptorEnd.finish.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class FieldPairMessageEncoder implements ValueEncoder {

    public static final FieldPairMessageEncoder INSTANCE = new FieldPairMessageEncoder();

    static {
        TagBuilder first = new TagBuilder();
        first.tag = 1;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 2;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, second.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        FieldPairMessage model = (FieldPairMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
