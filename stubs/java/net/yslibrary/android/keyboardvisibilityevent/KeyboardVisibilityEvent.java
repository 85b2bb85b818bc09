/*
 * Stand-in for the keyboardvisibilityevent library (net.yslibrary.android.keyboardvisibilityevent),
 * which no registry serves. Like the library it watches the activity's content view for layout
 * changes and reports the keyboard as open when the visible frame is smaller than the root by more
 * than 15% of the root's height; it reports only changes.
 */
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityEvent {

    private KeyboardVisibilityEvent() {
    }

    public static void setEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen = false;

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(root);
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        });
    }

    public static boolean isKeyboardVisible(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root != null && isKeyboardVisible(root);
    }

    private static boolean isKeyboardVisible(View root) {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int rootHeight = root.getRootView().getHeight();
        return rootHeight > 0 && rootHeight - frame.height() > rootHeight * 0.15f;
    }
}
