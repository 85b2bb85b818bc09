/*
 * Singleton encoder for TrailingFieldsMessage describing three fields with the consecutive tags 3,
 * 4 and 5. The static initializer chains them like the other encoders here: DescriptorChain.next
 * links each built FieldTag map to the next builder, and DescriptorEnd.finish takes the last.
 */
package app.encoders;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import tags.TagBuilder;

public final class TrailingFieldsMessageEncoder implements ValueEncoder {

    public static final TrailingFieldsMessageEncoder INSTANCE = new TrailingFieldsMessageEncoder();

    // tags start at 3
    static {
        TagBuilder first = new TagBuilder();
        first.tag = 3;
        TagBuilder second = DescriptorChain.next(PropertyMaps.of(FieldTag.class, first.build()));
        second.tag = 4;
        TagBuilder third = DescriptorChain.next(PropertyMaps.of(FieldTag.class, second.build()));
        third.tag = 5;
        DescriptorEnd.finish(PropertyMaps.of(FieldTag.class, third.build()));
    }

    @Override
    public final void encode(Object model_raw, Object dataEncoderContext_raw) {
        TrailingFieldsMessage model = (TrailingFieldsMessage) model_raw;
        EncoderContext dataEncoderContext = (EncoderContext) dataEncoderContext_raw;
        throw null;
    }
}
