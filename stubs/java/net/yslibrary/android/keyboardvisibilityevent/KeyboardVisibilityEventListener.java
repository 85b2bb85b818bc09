/*
 * Stand-in for the keyboardvisibilityevent library's listener interface
 * (net.yslibrary.android.keyboardvisibilityevent), which no registry serves.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
