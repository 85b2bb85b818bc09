/*
 * Handles touches on a TextView so that only a touch landing on a clickable span is consumed. The
 * span's onClick runs when the finger is lifted, and every other touch returns false.
 */
package app.extensions;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableSpanMovementMethod extends LinkMovementMethod {
    @Override // android.text.method.LinkMovementMethod, android.text.method.BaseMovementMethod
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // Only MotionEvent action 0 (ACTION_DOWN) and 1 (ACTION_UP) get past this check; moves,
        // cancels and other actions return false.
        if (action != 0) {
            if (action != 1) {
                return false;
            }
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // Touch coordinates are moved into layout space by subtracting padding and adding scroll.
        // For example, a y of 50 with 10 px top padding and 20 px scroll becomes 60.
        int y = (int) ((event.getY() - widget.getTotalPaddingTop()) + widget.getScrollY());
        int x = (int) ((event.getX() - widget.getTotalPaddingLeft()) + widget.getScrollX());
        if (x < 0 || x >= layout.getWidth() || y < 0 || y >= layout.getHeight()) {
            return false;
        }
        int lineForVertical = layout.getLineForVertical(y);
        // Past the end of a short line the nearest offset would still be that line's last
        // character, so taps in the empty space are ignored.
        if (x > layout.getLineWidth(lineForVertical)) {
            return false;
        }
        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, x);
        ClickableSpan[] clickableSpanArr = (ClickableSpan[]) buffer.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        Intrinsics.checkNotNullExpressionValue(clickableSpanArr, "spans");
        // If no span covers the touched offset, the touch is not consumed.
        if (!(!(clickableSpanArr.length == 0))) {
            return false;
        }
        // A down over a span returns true without clicking. Only the up triggers onClick, on the
        // first span found at that offset.
        if (event.getAction() == 1) {
            clickableSpanArr[0].onClick(widget);
        }
        return true;
    }
}
