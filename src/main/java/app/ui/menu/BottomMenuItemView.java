/*
 * A bottom-menu entry view. It inflates its layout into itself on construction and lets callers
 * set the icon drawable and the title text on the inflated views.
 */
package app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.BottomMenuItemBinding;

public final class BottomMenuItemView extends LinearLayout {
    public final BottomMenuItemBinding binding;

    public BottomMenuItemView(Context context) {
        super(context, null, 0, 0);

        var inflater = LayoutInflater.from(context);
        // attachToRoot true places the inflated views inside this LinearLayout.
        BottomMenuItemBinding binding = BottomMenuItemBinding.inflate(inflater, this, true);
        this.binding = binding;
    }

    public final void setImage(Drawable image) {
        binding.icon.setImageDrawable(image);
    }

    public final void setTitle(String title) {
        binding.title.setText(title);
    }
}
