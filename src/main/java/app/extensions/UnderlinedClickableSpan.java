/*
 * A clickable text span drawn underlined, with its paint colour taken from R.color.primary through
 * ContextCompat.getColor and the stored context. onClick here does nothing, so subclasses such as ToggleSpan
 * supply the action by overriding it.
 */
package app.extensions;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.flex.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public class UnderlinedClickableSpan extends ClickableSpan {

    public final Context context;

    public UnderlinedClickableSpan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(true);
        // The colour is looked up again on every redraw, using the context given at construction.
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.primary));
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
    }
}
