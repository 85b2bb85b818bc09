/*
 * Adapter listing states from the states string array, each split into a key/value Pair. Both the
 * selected view and the drop-down rows show only the value, while getItem returns the whole Pair
 * so callers can read the key. Item ids are simply positions.
 */
package app.ui.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.flex.fismobile.R;

import kotlin.text.StringsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateDropdownAdapter extends BaseAdapter {
    public final ArrayList states;
    public final Context context;

    public final int getCount() {
        return states.size();
    }

    public final Object getItem(int position) {
        return (Pair) states.get(position);
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public final android.view.View getView(int position, View convertView, ViewGroup parent) {

        // Reuses convertView when given; otherwise inflates a new row without attaching it,
        // leaving that to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(this.context).inflate(R.layout.view_provider_state_dropdown, parent, false);
        TextView t = view.findViewById(R.id.provider_state_dropdown_text);
        String name = (String) ((Pair) states.get(position)).getSecond();
        t.setText(name);
        return view;
    }

    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Unlike getView, always inflates a new row and ignores convertView.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, parent, false);
        TextView txt = v.findViewById(R.id.dropdown_item_name);
        String name = (String) ((Pair) states.get(position)).getSecond();
        txt.setText(name);
        return v;
    }

    public StateDropdownAdapter(ActivityMain context) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = (Context) context;

        // Every entry is parsed once here, so the list stays fixed for the adapter's lifetime; the
        // ActivityMain is only used as a Context.
        String[] arr = ((Context) context).getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(arr, "context.resources.getStringArray(R.array.states)");

        Collection collection = (Collection) (new ArrayList(arr.length));

        // each entry has the form "key|value"
        int index = 0;
        for (int length = arr.length; index < length; ++index) {
            String it = arr[index];
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // Splitting with limit 0 keeps all pieces: an entry such as "AA|Alpha" gives the Pair
            // ("AA", "Alpha"). Extra pipes add pieces that are ignored, and an entry without a
            // pipe makes parts.get(1) throw IndexOutOfBoundsException.
            List parts = StringsKt.split(it, new String[]{"|"}, false, 0);
            String key = (String) parts.get(0);
            String value = (String) parts.get(1);
            final Pair item = new Pair(key, value);
            collection.add(item);
        }

        this.states = (ArrayList) collection;
    }
}
