/*
 * Singleton ValueEncoder whose encode casts its value to NullEncoder; its static initializer
 * chains five field descriptors tagged 1 through 5 and closes the chain with DescriptorTail.end.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

public final class EncoderLevel5 implements ValueEncoder {
	public static final EncoderLevel5 INSTANCE = new EncoderLevel5();

	static {
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        // Each builder comes from DescriptorChain.next applied to the previous tag's single-entry
        // ProtoField map, so builder n carries tag n; adding a field means inserting one more next
        // step before DescriptorTail.end.
        TagBuilder builder2 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder.build()));
        builder2.tag = 2;
        TagBuilder builder3 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder3.build()));
        builder4.tag = 4;
        TagBuilder builder5 = DescriptorChain.next(PropertyMaps.single(ProtoField.class, builder4.build()));
        builder5.tag = 5;
        DescriptorTail.end(PropertyMaps.single(ProtoField.class, builder5.build()));
	}

	@Override
    public final void encode(Object value, Object context) {
        NullEncoder target = (NullEncoder) value;
        EncoderContext ev = (EncoderContext) context;
        throw null;
	}
}
