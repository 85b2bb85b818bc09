package app.encoders;

/**
 * Plain mutable holder of six public Object slots with no behavior.
 */
public final class SixSlotHolder {
    public Object slotA;
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;
    public Object slotF;
}
