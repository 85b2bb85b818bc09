/*
 * Two shared instances of one stateless class: apply returns its input cast to byte[], so a
 * non-array input throws ClassCastException, and create takes the WrappedComponent from the
 * container and wraps it in a TaggedWrapper with tag 0.
 */
package app.encoders;

import components.ComponentContainer;
import components.ComponentFactory;
import transport.Transformer;
import app.common.TaggedWrapper;
import wrappers.WrappedComponent;

public final class PayloadTransformer implements Transformer, ComponentFactory {

    public static final PayloadTransformer BYTES = new PayloadTransformer();
    public static final PayloadTransformer PROTO = new PayloadTransformer();

    @Override
    public Object apply(Object bytes_raw) {
        return (byte[]) bytes_raw;
    }

    @Override
    public Object create(ComponentContainer encoded_raw) {
        return new TaggedWrapper(0, (WrappedComponent) encoded_raw.get(WrappedComponent.class));
    }

}
