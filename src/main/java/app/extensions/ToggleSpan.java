/*
 * Clickable toggle placed on the show-more or show-less text. A click runs
 * ResizableTextUtils.setResizableText again on the same view, text and line limit, with collapsed
 * inverted, so a collapsed view expands and an expanded one collapses. The onResult hook is passed
 * along so each redraw gets the same post-processing.
 */
package app.extensions;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleSpan extends UnderlinedClickableSpan {
    public final boolean collapsed;
    public final TextView view;
    public final String fullText;
    public final int maxLines;
    public final Function1<Spannable, Spannable> onResult;

    public ToggleSpan(boolean collapsed, TextView textView, String fullText, int maxLines, Function1<? super Spannable, ? extends Spannable> onResult, Context context) {
        super(context);
        this.collapsed = collapsed;
        this.view = textView;
        this.fullText = fullText;
        this.maxLines = maxLines;
        this.onResult = (Function1<Spannable, Spannable>) onResult;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        ResizableTextUtils.setResizableText(this.view, this.fullText, this.maxLines, !this.collapsed, this.onResult);
    }
}
