/*
 * Defers a call to ResizableTextUtils.setResizableText with the same view, text, line limit, mode
 * and result hook. setResizableText posts this to the view when the width is zero or less, so the
 * measurement is retried later from the view's message queue.
 */
package app.extensions;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class ResizableTextRunnable implements Runnable {
    public final TextView view;
    public final String fullText;
    public final int maxLines;
    public final boolean collapsed;
    public final Function1 onResult;

    public ResizableTextRunnable(TextView textView, String fullText, int maxLines, boolean collapsed, Function1 onResult) {
        this.view = textView;
        this.fullText = fullText;
        this.maxLines = maxLines;
        this.collapsed = collapsed;
        this.onResult = onResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResizableTextUtils.setResizableText(this.view, this.fullText, this.maxLines, this.collapsed, this.onResult);
    }
}
