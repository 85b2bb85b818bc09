/*
 * Receives measurement SDK events, drops any whose name is not in the filter's name set, and
 * passes each remaining one to the filter's callback. The callback gets a Bundle whose "events"
 * string holds the name translated through the name tables, or the raw name when no translation
 * exists.
 */
package app.events;

import android.os.Bundle;

import ia.MeasurementSdk;

import app.measurement.EventNameTables;
import app.measurement.NameMapper;

import java.util.HashSet;

/**
 * イベントリスナー。
 *
 * <p>リッスンするイベントを {@link EventFilter} でフィルタリングする機能を持つ。
 */
public final class AnalyticsEventListener implements MeasurementSdk.EventListener
{
	public final EventFilter allowedEvents;

	public AnalyticsEventListener(EventFilter allowedEvents)
	{
		this.allowedEvents = allowedEvents;
	}

	@Override
	public final void onEvent(long timestampMillis, final Bundle params, final String origin, final String eventName)
	{
		EventFilter filter = allowedEvents;
		if(!filter.eventNames.contains(eventName))
		{
			return;
		}

		Bundle param = new Bundle();
		HashSet names = AnalyticsNames.values;
		// イベント名を変換し、変換できなければ元の名前を使う
		String eventParams = NameMapper.map(eventName, EventNameTables.fromNames, EventNameTables.toNames);
		param.putString("events", eventParams != null ? eventParams : eventName);
		((lc.EventsCallback) filter.callback).onEvents(param);
	}
}
