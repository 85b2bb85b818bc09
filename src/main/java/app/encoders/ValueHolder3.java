/*
 * Final holder class that overrides both equals and hashCode from Object.
 */
package app.encoders;

public final class ValueHolder3 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
