/*
 * Three integer encoding modes; ordinals follow declaration order, 0 to 2.
 */
package app.encoders;

public enum IntegerEncoding {
    DEFAULT, SIGNED, FIXED;

    private IntegerEncoding() {
    }
}
