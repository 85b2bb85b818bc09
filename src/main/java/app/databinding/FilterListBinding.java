/*
 * Views of filter_list, the layout of FilterListDialog (a plain layout: the dialog binds nothing,
 * it only finds its views).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

/**
 * Holds the views of filter_list, found once at construction. Unlike the other bindings here it
 * keeps no dirty flags and never rebinds, so callers set each view's content directly.
 */
public class FilterListBinding {

    private final View root;
    public final TextView title;
    public final RecyclerView itemsList;
    public final Button clearButton;
    public final ImageButton closeButton;

    /**
     * Each lookup gives null if the inflated tree has no view with that id, and the final field
     * then stays null.
     */
    private FilterListBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.itemsList = root.findViewById(R.id.items_list);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent itself, so root and every
     * lookup belong to the parent.
     */
    public static FilterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FilterListBinding(inflater.inflate(R.layout.filter_list, parent, attachToParent));
    }
}
