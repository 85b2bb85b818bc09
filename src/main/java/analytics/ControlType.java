/*
 * Control kinds, each with a display label that getValue returns; for example, NAMED_LINK yields
 * "Named link".
 */
package analytics;

public enum ControlType {
    BUTTON("Button"),
    NAVIGATION("Navigation"),
    NAMED_LINK("Named link"),
    INFORMATION("Information"),
    SEARCH("Search"),
    SELECTOR("Selector");

    private final String value;

    ControlType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
