/*
 * View holder whose label field is the same TextView that serves as the item's root view.
 */
package ui.accountactivity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public TextViewHolder(TextView textView) {
        super(textView);
        this.label = textView;
    }
}
