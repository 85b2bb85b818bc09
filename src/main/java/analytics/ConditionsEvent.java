/*
 * Payload that carries a list of conditions; the short constructor passes null content and a null
 * screen to the base class.
 */
package analytics;

import java.util.List;

public final class ConditionsEvent extends AnalyticsPayload {
    public final List conditions;

    /** The conditions alone (no content, no screen). */
    public ConditionsEvent(List list) {
        this(list, 0);
    }

    public ConditionsEvent(List list, int flag) {
        this(list, null, null, flag != 1 ? 0 : 1);
    }

    public ConditionsEvent(List conditions, String content, Screen screen, int flag) {
        super(content, screen);
        this.conditions = conditions;
    }
}
