/*
 * Abstract base binding that stores a GridSelectableView and an AnimatedLoadingIndicator handed in
 * by a subclass; it holds no variables, dirty flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;

public abstract class GridLoadingBinding extends ViewDataBinding {

    public final GridSelectableView gridView;
    public final AnimatedLoadingIndicator loadingIndicator;
    public static final int layoutId = 0;

    public GridLoadingBinding(Object object, View root, GridSelectableView gridView, AnimatedLoadingIndicator loadingIndicator) {
        super(object, root, 0);
        this.gridView = gridView;
        this.loadingIndicator = loadingIndicator;
    }

}
