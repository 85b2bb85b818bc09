/*
 * StubBase subclass whose only constructor passes null to the base constructor.
 */
package app.encoders;

public final class NullBaseStub extends StubBase {
    protected NullBaseStub() {
        super(null);
    }
}
