/*
 * Singleton ValueEncoder for ImageProcessRecord values. Its static initializer chains seven field
 * descriptors with tags 1 through 7, one after another, and closes the chain with
 * DescriptorTail.end.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

public final class EncoderLevel7 implements ValueEncoder {
    public static final EncoderLevel7 INSTANCE = new EncoderLevel7();

    static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // Each step builds the current tag into a single-entry map keyed by ProtoField.class and
        // passes that map to DescriptorChain.next, which returns the builder for the following
        // tag. Builder n therefore carries tag n, and only builder7's map goes to
        // DescriptorTail.end. Adding an eighth field means inserting one more next step before the
        // end call.
        TagBuilder builder2 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        TagBuilder builder5 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder4.build()));
        builder5.tag = 5;
        TagBuilder builder6 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder5.build()));
        builder6.tag = 6;
        TagBuilder builder7 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder6.build()));
        builder7.tag = 7;
        DescriptorTail.end(PropertyMaps.single(ProtoField.class, builder7.build()));
    }

    @Override
    public final void encode(Object event, Object encoderObj) {
        ImageProcessRecord record = (ImageProcessRecord) event;
        EncoderContext encoder = (EncoderContext) encoderObj;
        throw null;
    }
}
