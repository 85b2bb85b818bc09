package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ControlEvent extends AnalyticsEventType {
    public ControlEvent(String name, ControlType controlType, int variant) {
        // Without a screen argument the event carries a null screen.
        this(name, controlType, (Screen) null, variant);
    }

    // Every variant is built the same way; the variant value itself is not stored.
    public ControlEvent(String name, ControlType controlType, Screen screen, int variant) {
        super(name, controlType, screen);
        Intrinsics.checkNotNullParameter(controlType, "controlType");
    }
}
