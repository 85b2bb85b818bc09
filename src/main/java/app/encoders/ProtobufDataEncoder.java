/*
 * Writes objects to an OutputStream in protobuf wire format. Callers enter through the add
 * overloads. Those feed encodeObject, encodeInt or encodeLong, which pick a wire type from the
 * value's runtime class and the field's @Protobuf config. Collections become repeated fields, and
 * map entries become nested messages. Any other type goes to a registered ObjectEncoder or
 * TypedValueEncoder, which call back into this instance. Nested messages go through encodeNested.
 * It points the shared out stream at a byte counter to measure the message, restores the stream,
 * then writes the tag, the length and the real bytes.
 */
package app.encoders;

import builders.ConfigBuilder;
import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.TypedValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements DataEncoder {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Key and value use field numbers 1 and 2 respectively, which is the layout protobuf uses for
     * map entries.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final DefaultConfig DEFAULT_ENCODER_CONFIG;

    static {
        ConfigBuilder keyField = new ConfigBuilder();
        keyField.fieldNumber = 1;
        HashMap keyProperties = PropertyMaps.singleton(Protobuf.class, keyField.build());
        KEY_DESCRIPTOR = new FieldDescriptor("key", ImmutableMaps.copyOf(keyProperties));
        ConfigBuilder valueField = new ConfigBuilder();
        valueField.fieldNumber = 2;
        HashMap valueProperties = PropertyMaps.singleton(Protobuf.class, valueField.build());
        VALUE_DESCRIPTOR = new FieldDescriptor("value", ImmutableMaps.copyOf(valueProperties));
        // Serves as the ObjectEncoder for each Map.Entry that encodeObject meets.
        DEFAULT_ENCODER_CONFIG = DefaultConfig.INSTANCE;
    }

    // Returns the field number from the field's @Protobuf config.
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufImpl) protobuf).tag;
        }

        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Both maps are looked up by the value's exact runtime class, and objectEncoders is tried
     * before valueEncoders.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One writer instance is reused for every TypedValueEncoder call, and its fields are
     * overwritten before each call.
     */
    public final ApiErrorUtils contextWriter = new ApiErrorUtils(this);
    /**
     * out is not final because encodeNested swaps it for a counter while it measures a nested
     * message.
     */
    public OutputStream out;

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map map, Map map2, ObjectEncoder objectEncoder) {
        out = outputStream;
        objectEncoders = map;
        valueEncoders = map2;
        fallbackEncoder = objectEncoder;

    }

    @Override
    public final DataEncoder add(FieldDescriptor field, Object value) throws IOException {
        // The public add entry points pass skipDefault true, so zero, empty or false top-level
        // values are omitted, as proto3 does for defaults.
        encodeObject(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing at all, with or without skipDefault.
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence input = (CharSequence) value;
                if (skipDefault && input.length() == 0) {
                    return;
                }

                // Tag is field number shifted left 3, OR wire type 2 (length-delimited). Field 3
                // holding "abc" writes 26, then 3, then the three UTF-8 bytes.
                writeVarint32(getFieldNumber(field) << 3 | 2);
                byte[] bytes = input.toString().getBytes(UTF_8);
                // The length prefix counts encoded bytes, not chars, so a non-ASCII character adds
                // more than one to it.
                writeVarint32(bytes.length);
                out.write(bytes);
                return;
            } else if (value instanceof Collection) {
                Iterator iterator = ((Collection) value).iterator();
                while (iterator.hasNext()) {
                    // Elements pass skipDefault false, so zeros and empty strings keep their place
                    // in a repeated field. Null elements are still dropped by the null check.
                    encodeObject(field, iterator.next(), false);
                }
                return;
            } else if (value instanceof Map) {
                Iterator iterator = ((Map) value).entrySet().iterator();
                while (iterator.hasNext()) {
                    // Each entry becomes one nested message written by DEFAULT_ENCODER_CONFIG.
                    // skipDefault is false, so an entry is emitted even when it measures zero
                    // bytes.
                    encodeNested(DEFAULT_ENCODER_CONFIG, field, (Map.Entry) iterator.next(), false);
                }
                return;
            } else if (value instanceof Double) {
                double doubleValue = ((Double) value).doubleValue();
                // Because -0.0 == 0.0, negative zero is skipped too, while NaN never equals 0.0
                // and is always written.
                if (skipDefault && doubleValue == 0.0) {
                    return;
                }

                // Wire type 1 is a fixed 64-bit value, written as 8 little-endian bytes. Field 2
                // gets tag 17.
                writeVarint32((getFieldNumber(field) << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            } else if (value instanceof Float) {
                float floatValue = ((Float) value).floatValue();
                if (skipDefault && floatValue == 0.0) {
                    return;
                }
                writeVarint32((getFieldNumber(field) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            } else if (value instanceof Number) {
                encodeLong(field, ((Number) value).longValue(), skipDefault);
                return;
            } else if (value instanceof Boolean) {
                // Booleans travel as varint 1 or 0, so false is dropped whenever skipDefault is
                // true.
                encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
                return;
            } else if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                if (skipDefault && bytes.length == 0) {
                    return;
                }
                writeVarint32((getFieldNumber(field) << 3) | 2);
                writeVarint32(bytes.length);
                out.write(bytes);
                return;
            } else {
                ObjectEncoder objectEncoder;
                Class cls = value.getClass();
                // getClass lookup matches only the exact class, so a subclass of a registered type
                // falls through to the later checks.
                objectEncoder = (ObjectEncoder) objectEncoders.get(cls);
                if (objectEncoder != null) {
                    encodeNested(objectEncoder, field, value, skipDefault);
                } else {
                    cls = value.getClass();
                    TypedValueEncoder typedValueEncoder = (TypedValueEncoder) valueEncoders.get(cls);
                    if (typedValueEncoder != null) {
                        ApiErrorUtils contextWriter = this.contextWriter;
                        contextWriter.nested = false;
                        contextWriter.field = field;
                        contextWriter.skipDefault = skipDefault;
                        typedValueEncoder.encode(value, contextWriter);
                    } else if (value instanceof SizedItem) {
                        // SizedItem and Enum always pass true, not the caller's flag. A zero size
                        // or an ordinal-0 constant is therefore omitted even inside a collection.
                        encodeInt(field, ((SizedItem) value).size(), true);
                    } else if (value instanceof Enum) {
                        encodeInt(field, ((Enum) value).ordinal(), true);
                    } else {
                        // Anything unmatched goes to fallbackEncoder as a nested message.
                        encodeNested(fallbackEncoder, field, value, skipDefault);
                    }
                }
                return;
            }
        }
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        EncodingFormat encodingFormat = EncodingFormat.DEFAULT;
        ProtobufImpl config = (ProtobufImpl) protobuf;
        // The config's intEncoding ordinal picks the form: 0 is a plain varint, 1 is zigzag
        // varint, and 2 is fixed 32-bit with wire type 5. Any other ordinal writes nothing.
        switch (config.intEncoding.ordinal()) {
            case 0:
                writeVarint32(config.tag << 3);
                // The value is passed as an int, and the shift is unsigned, so a negative int
                // takes five bytes here.
                writeVarint32(value);
                break;

            case 1:
                writeVarint32(config.tag << 3);
                // ZigZag encoding of a signed value.
                int i = value + value ^ value >> 31;
                // For example, -1 becomes (-2) ^ (-1) = 1, 1 becomes 2, and -2 becomes 3, so small
                // magnitudes stay short.
                writeVarint32(i);
                break;

            case 2:
                // Field 1 gets tag 13, followed by 4 little-endian bytes. For example, -1 is
                // written as four 0xFF bytes.
                writeVarint32(5 | config.tag << 3);
                byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
                out.write(bytes);
                break;
        }
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        EncodingFormat encodingFormat = EncodingFormat.DEFAULT;
        ProtobufImpl config = (ProtobufImpl) protobuf;
        switch (config.intEncoding.ordinal()) {
            case 0:
                writeVarint32(config.tag << 3);
                writeVarint64(value);
                break;
            case 1:
                // In the zigzag form, 3 becomes 6 and -3 becomes (-6) ^ (-1) = 5.
                writeVarint32(config.tag << 3);
                // ZigZag encoding of a signed value.
                writeVarint64(value >> 63 ^ value + value);
                break;
            case 2:
                // Wire type 1 with 8 little-endian bytes. Field 1 gets tag 9.
                writeVarint32(1 | config.tag << 3);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    /**
     * Writes obj as a length-delimited message and needs its length before any of its bytes. The
     * encoder therefore runs twice: once into a counter and once into the real stream. It must
     * produce the same bytes both times, or the length prefix will not match.
     */
    public final void encodeNested(
            ObjectEncoder objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {

        // Proto3 doesn't write the field if it's default (0 for numerics) but we buffer the bytes and
        // length to determine that.
        long length;
        try (ByteCounter buffer = new ByteCounter()) {
            OutputStream backup = out;
            // Every write made during the first pass, including writes from deeper nested calls,
            // lands in the counter. Inner calls save and restore their own backup, so the swaps
            // nest correctly.
            out = buffer;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps out pointing at the real stream even if the encoder
                // throws.
                out = backup;
            }
            length = buffer.count;
        }

        // An empty nested message is left out only when skipDefault is set. Otherwise it is
        // written as a tag with length 0.
        if (skipDefault && length == 0) {
            return;
        }

        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    public final void writeVarint32(int intValue) throws IOException {
        // The int is widened with sign extension before the mask, and >>> then shifts zeros in. A
        // negative value therefore loops until five bytes are written. For example, 300 gives 0xAC
        // then 0x02.
        while ((intValue & 0xffffff80L) != 0) {
            out.write((intValue & 0x7f) | 0x80);
            intValue >>>= 7;
        }
        // Last byte does not have high bit set.
        out.write(intValue & 0x7f);
    }

    public final void writeVarint64(long longValue) throws IOException {
        // Same 7-bit grouping over 64 bits, so the result is at most 10 bytes. A negative long
        // always takes all 10.
        while ((longValue & ~0x7fL) != 0) {
            out.write(((int) longValue & 0x7f) | 0x80);
            longValue >>>= 7;
        }
        // Last byte does not have high bit set.
        out.write((int) longValue & 0x7f);
    }

    @Override
    public final DataEncoder add(int value, String name) throws IOException {
        // The name-based overloads build a descriptor with FieldDescriptor.of. The encode methods
        // still throw EncodingException if that descriptor has no Protobuf property.
        encodeInt(FieldDescriptor.of(name), value, true);
        return this;
    }

    @Override
    public final DataEncoder add(String name, boolean value) throws IOException {
        encodeInt(FieldDescriptor.of(name), value ? 1 : 0, true);
        return this;
    }

    @Override
    public final DataEncoder add(Object value, String name) throws IOException {
        encodeObject(FieldDescriptor.of(name), value, true);
        return this;
    }

    @Override
    public final DataEncoder add(long value, String name) throws IOException {
        encodeLong(FieldDescriptor.of(name), value, true);
        return this;
    }
}
