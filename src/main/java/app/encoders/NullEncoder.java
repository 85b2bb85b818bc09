/*
 * Class with no state that overrides only equals and hashCode.
 */
package app.encoders;

public final class NullEncoder {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
