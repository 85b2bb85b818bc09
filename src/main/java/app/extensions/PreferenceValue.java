/*
 * Stores one typed value in SharedPreferences under a fixed key. set turns the value into JSON
 * with StringConverter.gson, runs that through b on y7_2.l, and writes the output only when it is
 * non-null. get reads the string back, runs it through a on y7_2.l, and parses the output into the
 * stored type. A missing key, or a null from a, makes get return null.
 */
package app.extensions;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.y7_2;

import java.lang.reflect.Type;

import preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceValue<T> implements Preference<T> {

    public final SharedPreferences prefs;

    public final String key;

    public final Type type;

    /**
     * The class passed in becomes the type that get parses the JSON into.
     */
    public PreferenceValue(SharedPreferences sharedPreferences, String str, Class cls) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        this.key = str;
        this.type = cls;
    }

    @Override
    public final void remove(boolean commit) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "editor");
        editorEdit.remove(this.key);
        if (commit) {
            editorEdit.commit();
        } else {
            editorEdit.apply();
        }
        editorEdit.apply();
    }

    @Override
    public final T get() {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "key");
        Type type = this.type;
        Intrinsics.checkNotNullParameter(type, "type");
        Object value = null;
        // A null default makes a missing key fall straight through to a null result.
        String stored = sharedPreferences.getString(str, null);
        if (stored != null) {
            String json = y7_2.l.a(stored);
            if (json != null) {
                value = StringConverter.gson.fromJson(json, type);
            }
        }
        return (T) value;
    }

    @Override
    public final void set(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "key");
        String json = StringConverter.gson.toJson(value);
        y7_2 cipher = y7_2.l;
        Intrinsics.checkNotNullExpressionValue(json, "json");
        String encrypted = cipher.b(json);
        // When b returns null nothing is written, so any earlier stored value stays in place.
        if (encrypted != null) {
            PreferenceStringUtils.putString(sharedPreferences, str, encrypted);
        }
    }
}
