package analytics;

/**
 * The kind of the events in AnalyticsEvents: an event with a name, a control type and an optional
 * screen, that the tracker sends as it is.
 */
public abstract class AnalyticsEventType extends AnalyticsEvent {
    public AnalyticsEventType(String eventName, ControlType controlType, Screen screen) {
        super(eventName, controlType, screen);
    }
}
