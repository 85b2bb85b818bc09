package app.links;

import android.text.method.LinkMovementMethod;

/**
 * The movement method that makes LinkSpans tappable. One instance is shared by every text view;
 * setLinkifiedText creates it on first use through setInstance.
 */
public class LinkMovement extends LinkMovementMethod {
    private static LinkMovement instance;

    public static LinkMovement getInstance() {
        return instance;
    }

    public static void setInstance(LinkMovement movement) {
        instance = movement;
    }
}
