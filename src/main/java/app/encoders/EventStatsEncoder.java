/*
 * Encodes an EventStats value into an EncoderContext as three named fields. The static block
 * builds each FieldSpec once, from a name and a single-entry property map whose ProtoField tag is
 * 1, 2 or 3. encode then adds logEventKey, eventCount and inferenceDurationStats in that order.
 */
package app.encoders;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;
import proto.TagBuilder;

public final class EventStatsEncoder implements ValueEncoder {
	public static final EventStatsEncoder INSTANCE = new EventStatsEncoder();
	public static final FieldSpec logEventKeyField;
	public static final FieldSpec eventCountField;
	/**
	 * The spec names are the strings passed to FieldSpec, not these Java field names; this one is
	 * named inferenceDurationStats.
	 */
	public static final FieldSpec inferenceDurationField;

	static {
        TagBuilder logEventKeyBuilder = new TagBuilder();
		logEventKeyBuilder.tag = 1;
		HashMap logEventKeyMap = PropertyMaps.single(ProtoField.class, logEventKeyBuilder.build());
		logEventKeyField = new FieldSpec("logEventKey", FrozenMaps.of(logEventKeyMap));
		
        TagBuilder eventCountBuilder = new TagBuilder();
		eventCountBuilder.tag = 2;
		HashMap eventCountMap = PropertyMaps.single(ProtoField.class, eventCountBuilder.build());
		eventCountField = new FieldSpec("eventCount", FrozenMaps.of(eventCountMap));
		
        TagBuilder inferenceDurationBuilder = new TagBuilder();
		inferenceDurationBuilder.tag = 3;
		HashMap inferenceDurationMap = PropertyMaps.single(ProtoField.class, inferenceDurationBuilder.build());
		inferenceDurationField = new FieldSpec("inferenceDurationStats", FrozenMaps.of(inferenceDurationMap));
	}

	@Override
	public final void encode(Object value, Object encoder) throws IOException {
		// The casts throw ClassCastException when the value is not an EventStats or the encoder is
		// not an EncoderContext, and any IOException from add reaches the caller.
		EventStats stats = (EventStats) value;
		EncoderContext ctx = (EncoderContext) encoder;
        ctx.add(logEventKeyField, stats.logEventKey);
        ctx.add(eventCountField, stats.eventCount);
        ctx.add(inferenceDurationField, stats.inferenceDurationStats);
	}
}
