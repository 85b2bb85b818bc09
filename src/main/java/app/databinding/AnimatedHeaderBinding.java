/*
 * A binding with a header whose background colour is animated (AnimatedValueUpdater with a kind
 * other than 0 sets each animated colour on it).
 */
package app.databinding;

import android.view.View;

public interface AnimatedHeaderBinding {
    View getHeader();
}
