/*
 * Hands a single TextView to the RecyclerView.ViewHolder base as the item view and keeps it for direct
 * access when binding.
 */
package app.extensions;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultCodes extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final TextView textView;

    public ResultCodes(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
