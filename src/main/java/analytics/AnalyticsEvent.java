/*
 * Base event holding a name, a control type and an optional screen; only eventName and controlType
 * go through Intrinsics.f, and the screen is stored in details.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent {
    public final String eventName;
    public final ControlType controlType;
    public final Screen details;

    public AnalyticsEvent(String eventName, ControlType controlType, Screen screen) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        this.eventName = eventName;
        this.controlType = controlType;
        this.details = screen;
    }
}
