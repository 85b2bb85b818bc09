package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flex.fismobile.R;

/**
 * Binding of find_care_result_item, one row of QuanoTixResultsAdapter: the name it shows.
 */
public final class FindCareResultItemBinding {
    private final View root;
    public final TextView nameText;

    private FindCareResultItemBinding(View root) {
        this.root = root;
        this.nameText = root.findViewById(R.id.name_text);
    }

    public View getRoot() {
        return root;
    }

    /** Inflated for [parent] but not attached to it (the RecyclerView attaches its rows). */
    public static FindCareResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FindCareResultItemBinding(inflater.inflate(R.layout.find_care_result_item, parent, false));
    }
}
