/*
 * Turns form values into display text: a localized yes or no, the label for a gender, and a
 * state's name looked up by its code in the states string array. Each text method returns an empty
 * string rather than null when nothing matches. The class also implements b_2 with a callback that
 * only checks its response argument.
 */
package app.dependents.ui;

import android.content.Context;

import app.account.EnumLabelMapper;
import app.extensions.LocalizedStrings;

import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vi.b_2;
import vi.g0_2;
import vi.j0_2;

public final class FormTextUtils implements b_2 {
    public static final String yesNoText(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Context is only null-checked; the text comes from LocalizedStrings keyed by "Yes" or
        // "No".
        return LocalizedStrings.getLanguageString(z ? "Yes" : "No");
    }

    public static final String genderText(Context context, GenderEnum genderEnum) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null gender returns "" without touching resources.
        return (genderEnum == null || (string = context.getString(EnumLabelMapper.toLabelRes(genderEnum))) == null) ? "" : string;
    }

    public static final String stateName(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "stateCode");
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        // Each entry is "code|name"
        ArrayList arrayList = new ArrayList(stringArray.length);
        // The array is re-read and re-split on every call; an entry that splits into fewer than
        // two parts makes get(1) throw.
        for (String str2 : stringArray) {
            Intrinsics.checkNotNullExpressionValue(str2, "it");
            List parts = fi.o_2.h1(str2, new String[]{"|"});
            arrayList.add(new Pair((String) parts.get(0), (String) parts.get(1)));
        }
        Object obj = null;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Pair pair = (Pair) next;
            // A blank code never matches, so it returns ""; otherwise the first pair whose code
            // equals it wins, so code TX against an entry TX|Texas gives Texas.
            if (!StringsKt.isBlank(str) && Intrinsics.areEqual(pair.getFirst(), str)) {
                obj = next;
                break;
            }
        }
        Pair pair2 = (Pair) obj;
        String str3 = pair2 != null ? (String) pair2.getSecond() : null;
        return str3 == null ? "" : str3;
    }

    @Override
    public void a(j0_2 target, g0_2 response) {
        // Only verifies that response is non-null; target is not read and nothing is changed.
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
