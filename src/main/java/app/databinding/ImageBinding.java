/*
 * Abstract base binding that only holds the ImageView passed in by a concrete subclass's
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public static final int layoutId = 0;

    public ImageBinding(Object object, View root, ImageView imageView) {
        super(object, root, 0);
        this.imageView = imageView;
    }

}
