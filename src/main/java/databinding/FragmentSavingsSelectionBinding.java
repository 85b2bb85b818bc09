/*
 * Exposes three views of savings_selection_fragment as public final fields, set once by the
 * protected constructor. Callers get an instance from an inflate overload or from bind, then read
 * the fields. Nothing here writes to the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flex.fismobile.R;

/**
 * The savings selection screen (savings_selection_fragment) as its fragment reads it: the intro
 * text, the hint text and the pager.
 */
public abstract class FragmentSavingsSelectionBinding extends ViewDataBinding {

    public final TextView zenviLioText;
    public final TextView hintText;
    public final ViewPager pager;

    protected FragmentSavingsSelectionBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView zenviLioText,
            TextView hintText,
            ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.zenviLioText = zenviLioText;
        this.hintText = hintText;
        this.pager = pager;
    }

    public static FragmentSavingsSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes its layout params from root, and is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.savings_selection_fragment, root, attachToRoot, null);
    }

    public static FragmentSavingsSelectionBinding inflate(LayoutInflater inflater) {
        // With no parent, the view stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.savings_selection_fragment, null, false, null);
    }

    public static FragmentSavingsSelectionBinding bind(View view) {
        // Wraps a view already inflated from this layout, without inflating again.
        return DataBindingUtil.bind(view);
    }
}
