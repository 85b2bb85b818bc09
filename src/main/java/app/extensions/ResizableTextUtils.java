/*
 * Fits text into a TextView as at most maxLines lines followed by a clickable show-more or
 * show-less toggle. setResizableText measures the text with StaticLayout at the view's inner width
 * and decides whether and where to cut it. It then hands the resulting Spanned to appendToggle,
 * which appends the toggle text and attaches a ToggleSpan. Clicking that span calls
 * setResizableText again with collapsed inverted, so the view flips between the shortened and full
 * forms. When the view has no width yet, the whole call is posted to run later.
 */
package app.extensions;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class ResizableTextUtils {
    /**
     * collapsed true cuts overflowing text and adds the show-more toggle; false keeps the full
     * text and adds a show-less toggle when it overflows. onResult, if given, post-processes the
     * final Spannable.
     */
    public static final void setResizableText(TextView textView, String fullText, int maxLines, boolean collapsed, Function1<? super Spannable, ? extends Spannable> onResult) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fullText, "fullText");
        int width = textView.getWidth();
        // Without a positive width, StaticLayout has no line width to break at, so the same call
        // is retried later through ResizableTextRunnable.
        if (width <= 0) {
            textView.post(new ResizableTextRunnable(textView, fullText, maxLines, collapsed, onResult));
            return;
        }
        // LinkMovementMethod lets the toggle's ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String htmlText = StringsKt.replace(fullText, "\r\n", "\n", false);
        // The layout width is the view width minus left and right padding; for example, 400 px
        // with 16 px on each side gives 368 px. Every later measurement uses the same width, paint
        // and spacing so that the results match what the view draws.
        StaticLayout staticLayout = new StaticLayout(htmlText, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        // Text that already fits, or is empty, is shown whole with no toggle, because appendToggle
        // skips a null toggle.
        if (staticLayout.getLineCount() <= maxLines || htmlText.length() == 0) {
            Spanned spannedFromHtml = HtmlCompat.fromHtml(StringsKt.replace(htmlText, "\n", "<br/>", false), 63);
            Intrinsics.checkNotNullExpressionValue(spannedFromHtml, "fromHtml(htmlText, HtmlC…t.FROM_HTML_MODE_COMPACT)");
            textView.setText(appendToggle(textView, fullText, maxLines, spannedFromHtml, null, collapsed, onResult));
            return;
        }
        // lastLineEnd is the offset just past the last line allowed, maxLines - 1 being its
        // zero-based index.
        int lastLineEnd = staticLayout.getLineEnd(maxLines - 1);
        String shortToggle;
        if (!collapsed) {
            String languageString = LocalizedStrings.getLanguageString("hsa_bill_pay_notes_show_less");
            // Drop leading whitespace of the toggle text.
            CharSequence trimmed = "";
            // The loop keeps everything from the first character for which CharsKt.isWhitespace is false. If
            // there is no such character, the toggle stays empty.
            int length = languageString.length();
            for (int index = 0; index < length; index++) {
                if (!CharsKt.isWhitespace(languageString.charAt(index))) {
                    trimmed = languageString.subSequence(index, languageString.length());
                    break;
                }
            }
            shortToggle = trimmed.toString();
        } else {
            shortToggle = LocalizedStrings.getLanguageString("hsa_bill_pay_notes_show_more");
        }
        // The first cut guess backs off by half the toggle length. For example, a last line ending
        // at 120 with a 10-character toggle starts the guess at 115.
        int cutIndex = lastLineEnd - (shortToggle.length() / 2);
        // A guess at or before the start of the text leaves no room to cut, so the text is shown
        // whole without a toggle.
        if (cutIndex <= 0) {
            Spanned spannedFromHtml2 = HtmlCompat.fromHtml(StringsKt.replace(htmlText, "\n", "<br/>", false), 63);
            Intrinsics.checkNotNullExpressionValue(spannedFromHtml2, "fromHtml(htmlText, HtmlC…t.FROM_HTML_MODE_COMPACT)");
            textView.setText(appendToggle(textView, fullText, maxLines, spannedFromHtml2, null, collapsed, onResult));
            return;
        }
        // In expanded mode the full text is kept and only the show-less toggle is appended.
        if (!collapsed) {
            Spanned spannedFullText = HtmlCompat.fromHtml(StringsKt.replace(htmlText, "\n", "<br/>", false), 63);
            Intrinsics.checkNotNullExpressionValue(spannedFullText, "fromHtml(htmlText, HtmlC…t.FROM_HTML_MODE_COMPACT)");
            textView.setText(appendToggle(textView, fullText, maxLines, spannedFullText, shortToggle, collapsed, onResult));
            return;
        }
        String lastLine = htmlText.substring(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1));
        Intrinsics.checkNotNullExpressionValue(lastLine, "this as java.lang.String…ing(startIndex, endIndex)");
        if (StringsKt.contains(lastLine, "\n", false)) {
            // Replace the line break in the last visible line with non-breaking spaces.
            String nbspPadding = StringsKt.repeat("\u00a0", Math.round(staticLayout.getLineEnd(0) / (staticLayout.getLineWidth(0) / staticLayout.getEllipsizedWidth())));
            // The cut point moves by the padding length minus one, the change in size from
            // swapping one line break for the padding. For example, 5 padding characters move it
            // by 4.
            cutIndex += nbspPadding.length() - 1;
            String head = StringsKt.take(htmlText, staticLayout.getLineStart(maxLines - 1));
            String lastLineText = htmlText.substring(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1));
            Intrinsics.checkNotNullExpressionValue(lastLineText, "this as java.lang.String…ing(startIndex, endIndex)");
            String paddedLine = StringsKt.replace(lastLineText, "\n", nbspPadding, false);
            String tail = htmlText.substring(staticLayout.getLineEnd(maxLines - 1));
            Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
            // htmlText is replaced by the value built from the head, the padded line and the tail,
            // so the search below works on the padded version.
            htmlText = head + paddedLine + tail;
        }
        // Move the cut point until the shortened text plus the toggle just fits into maxLines.
        boolean growing = false;
        String candidate = StringsKt.take(htmlText, cutIndex).concat(shortToggle);
        Layout staticLayout2 = new StaticLayout(candidate, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        // If the guess plus the toggle already fits, meaning the last allowed line reaches the end
        // of the candidate, the search grows the cut; otherwise it shrinks it. The decrement makes
        // the loop's first step measure the guess again.
        if (staticLayout2.getLineEnd(maxLines - 1) >= candidate.length()) {
            cutIndex--;
            growing = true;
        }
        Layout staticLayout3;
        do {
            // Each pass moves the cut by one character and lays out the candidate again. Growing
            // stops at the first cut that no longer fits, and shrinking stops at the first cut
            // that does.
            cutIndex += growing ? +1 : -1;
            candidate = StringsKt.take(htmlText, cutIndex).concat(shortToggle);
            staticLayout3 = new StaticLayout(candidate, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        } while (!growing && staticLayout3.getLineEnd(maxLines - 1) < candidate.length() || growing && staticLayout3.getLineEnd(maxLines - 1) >= candidate.length());
        // Growing ends one step past the last fit, hence cutIndex - 1. For example, if 115 fits,
        // 116 fits and 117 overflows, the cut at 116 is used; a shrinking search uses its final
        // cutIndex directly.
        Spanned spannedFromHtml3 = HtmlCompat.fromHtml(StringsKt.replace(StringsKt.take(htmlText, growing ? cutIndex - 1 : cutIndex), "\n", "<br/>", false), 63);
        Intrinsics.checkNotNullExpressionValue(spannedFromHtml3, "fromHtml(htmlText, HtmlC…t.FROM_HTML_MODE_COMPACT)");
        textView.setText(appendToggle(textView, fullText, maxLines, spannedFromHtml3, shortToggle, collapsed, onResult));
    }

    /**
     * Copies the spanned text into a builder, appends the toggle only when it is non-empty, and
     * makes it clickable with a ToggleSpan carrying everything needed to redo the layout.
     */
    public static final Spannable appendToggle(TextView textView, String fullText, int maxLines, Spanned spanned, String toggle, boolean collapsed, Function1<? super Spannable, ? extends Spannable> onResult) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (toggle != null && toggle.length() != 0) {
            boolean containsShowMore = StringsKt.contains(toggle.toString(), LocalizedStrings.getLanguageString("hsa_bill_pay_notes_show_more"), false);
            // A toggle that StringsKt.contains matches against the show-more string is appended as is; any
            // other toggle gets a leading space.
            spannableStringBuilder.append(containsShowMore ? toggle : " ".concat(toggle));
            // In collapsed mode the span starts 4 characters after the found toggle position, so
            // those first characters are not clickable.
            int offset = collapsed ? 4 : 0;
            Context context = textView.getContext();
            ToggleSpan toggleSpan = new ToggleSpan(collapsed, textView, fullText, maxLines, onResult, context);
            // Both positions come from the same StringsKt.indexOf search of the built text for the toggle,
            // so the span always ends at the end of that match.
            int start = StringsKt.indexOf(spannableStringBuilder, toggle, 0, false) + offset;
            int toggleIndex = StringsKt.indexOf(spannableStringBuilder, toggle, 0, false);
            spannableStringBuilder.setSpan(toggleSpan, start, toggle.length() + toggleIndex, 0);
        }
        // onResult may return a different Spannable, and that return value is what the caller sets
        // on the view.
        if (onResult != null) {
            return onResult.invoke(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }
}
