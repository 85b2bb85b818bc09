/*
 * Singleton ValueEncoder for FeatureErrorRecord values; its static initializer chains three field
 * descriptors tagged 1, 2 and 3 and ends the chain with DescriptorTail.end.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

public final class EncoderLevel4 implements ValueEncoder {
    public static final EncoderLevel4 INSTANCE = new EncoderLevel4();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // Each DescriptorChain.next call consumes the ProtoField map built for the previous tag
        // and returns the builder for the next, so the tags run in order 1 to 3.
        TagBuilder builder2 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        DescriptorTail.end(PropertyMaps.single(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object event, Object encoderObj) {
        FeatureErrorRecord record = (FeatureErrorRecord) event;
        EncoderContext encoder = (EncoderContext) encoderObj;
        throw null;
    }
}
