/*
 * Immutable holder for six typed records, all copied once from a SixSlotHolder when the object is
 * built.
 */
package app.encoders;

public final class Payload {

    public final HeaderRecord header;
    public final BodyRecord body;
    public final FooterRecord footer;
    public final MetaRecord meta;
    public final ExtraRecord extra;
    public final TrailerRecord trailer;

    public Payload(SixSlotHolder builder) {
        // Each untyped slot is cast to its record type. A slot holding the wrong type throws
        // ClassCastException here, and a null slot stays null.
        header = (HeaderRecord) builder.slotA;
        body = (BodyRecord) builder.slotB;
        footer = (FooterRecord) builder.slotC;
        meta = (MetaRecord) builder.slotD;
        extra = (ExtraRecord) builder.slotE;
        trailer = (TrailerRecord) builder.slotF;
    }
}
