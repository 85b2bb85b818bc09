/*
 * Binds the forms-and-documents screen, whose only bound values are two localized strings: the
 * empty-list message and the container title. A single dirty bit, set by invalidateAll, drives
 * executeBindings. No setter or observable can mark it again, so the text is written once per
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extensions.LocalizedStrings;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.flex.fismobile.R;

public final class FragmentFormsDocumentsBinding extends FormsBinding {

    /**
     * formscatagoryList has no binding expressions, so it is located by id into slot 3 of the
     * four-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TitledLinearLayout titledLinearLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.formscatagoryList, 3);
    }

    public FragmentFormsDocumentsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds ));
    }

    private FragmentFormsDocumentsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[ 0 ], (TextView) bindings[ 2 ],
                (RecyclerView) bindings[ 3 ]);
        // Slots 0 and 2 go to the base class; their layout tags are cleared, as is the title
        // layout's.
        this.linearLayoutFormsDocumentsContainer.setTag( null );
        this.emptyFormsDocumentsTextView.setTag( null );
        this.titledLinearLayout = (TitledLinearLayout) bindings[ 1 ];
        this.titledLinearLayout.setTag( null );
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) {
            TextViewBindingAdapter.setText(this.emptyFormsDocumentsTextView, LocalizedStrings.getLanguageString( "no_forms_documents" ) );
            this.titledLinearLayout.setTitle(LocalizedStrings.getLanguageString( "forms_documents" ) );
        }
    }

}
