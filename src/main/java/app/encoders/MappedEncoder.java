/*
 * Encoder contract that turns any value into an EncodedPayload, on top of BaseEncoder.
 */
package app.encoders;

public interface MappedEncoder extends BaseEncoder {

    EncodedPayload encode(Object value);
}
