// Stand-in for the input-mask-android library (com.redmadrobot.inputmask), which no package
// registry reached here serves. Only the members the app calls.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats an EditText's text with a mask and reports the extracted value. A mask is made of
 * literal characters and bracketed slots: inside brackets '0' is a required digit, '9' an
 * optional digit, 'A' a required letter, 'a' an optional letter, '_' a required letter or digit
 * and '-' an optional one. "([000]) [000]-[0000]" turns "5551234567" into "(555) 123-4567" with
 * the extracted value "5551234567". Among the primary and the affine masks, the one that places
 * most of the entered text wins (the primary one on a tie).
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Receives every change: whether all required slots are filled, the slot characters, the shown text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy affinityCalculationStrategy,
                                     EditText field, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats != null ? affineFormats : new ArrayList<String>();
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.field = field;
        this.valueListener = valueListener;
    }

    /** The outcome of putting a text through one mask. */
    static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;
        final int affinity;

        Result(String formatted, String extracted, boolean complete, int affinity) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
            this.affinity = affinity;
        }
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static boolean required(char slot) {
        return slot == '0' || slot == 'A' || slot == '_';
    }

    /** Puts text through one mask; a literal is added only while entered text remains to place. */
    static Result apply(String mask, String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int pos = 0;
        int placed = 0;
        int skipped = 0;
        boolean complete = true;
        boolean inSlot = false;
        for (int m = 0; m < mask.length(); m++) {
            char mc = mask.charAt(m);
            if (mc == '[') {
                inSlot = true;
                continue;
            }
            if (mc == ']') {
                inSlot = false;
                continue;
            }
            if (!inSlot) {
                if (pos < text.length() && text.charAt(pos) == mc) {
                    formatted.append(mc);
                    pos++;
                } else if (pos < text.length()) {
                    formatted.append(mc);
                }
                continue;
            }
            while (pos < text.length() && !fits(mc, text.charAt(pos))) {
                pos++;
                skipped++;
            }
            if (pos < text.length()) {
                char c = text.charAt(pos++);
                formatted.append(c);
                extracted.append(c);
                placed++;
            } else if (required(mc)) {
                complete = false;
            }
        }
        int leftover = text.length() - pos;
        return new Result(formatted.toString(), extracted.toString(), complete, placed - skipped - leftover);
    }

    /** The mask result for text, picked among the primary and affine masks. */
    Result format(String text) {
        Result best = apply(primaryFormat, text);
        for (String mask : affineFormats) {
            if (mask == null || mask.equals(primaryFormat)) {
                continue;
            }
            Result r = apply(mask, text);
            if (r.affinity > best.affinity) {
                best = r;
            }
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || editable == null) {
            return;
        }
        Result result = format(editable.toString());
        if (!result.formatted.contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), result.formatted);
            formatting = false;
            if (field != null && field.getText() == editable) {
                field.setSelection(editable.length());
            }
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
