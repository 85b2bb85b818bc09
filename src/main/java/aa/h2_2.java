/*
 * Final class without fields whose only members are overrides of equals and hashCode.
 */
package aa;

public final class h2_2 {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
