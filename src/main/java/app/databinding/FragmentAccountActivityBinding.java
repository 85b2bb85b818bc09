/*
 * Binding of fragment_account_activity, the account activity screen of
 * AccountDetailsDialogFragment (and its subclasses): the title, the default view (action
 * menu, activity list, submit and action buttons) and the receipt preview (captured
 * image, file image, PDF view, remove button) with its attach button, and the text shown
 * when the list is empty. The fragment fills
 * and switches every view itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public class FragmentAccountActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 after the root in slot 0, so mapBindings gets a size of
        // 14. A new id needs a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.default_layout, 2);
        sViewsWithIds.put(R.id.menu_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.preview_layout, 7);
        sViewsWithIds.put(R.id.captured_image_view, 8);
        sViewsWithIds.put(R.id.file_image_view, 9);
        sViewsWithIds.put(R.id.pdf_view, 10);
        sViewsWithIds.put(R.id.remove_button, 11);
        sViewsWithIds.put(R.id.attach_button, 12);
        sViewsWithIds.put(R.id.empty_text, 13);
    }

    public final TextView titleText;
    public final LinearLayout defaultLayout;
    public final HorizontalMenuView menuView;
    public final RecyclerView recyclerView;
    public final Button submitButton;
    public final Button actionButton;
    public final FrameLayout previewLayout;
    public final ImageView capturedImageView;
    public final ImageView fileImageView;
    public final PDFView pdfView;
    public final ImageView removeButton;
    public final Button attachButton;
    public final TextView emptyText;

    /**
     * Only bit 0x1 is used, and invalidateAll sets it; there are no variables to flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAccountActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange below never gets a change to handle.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout. A different widget at one of these ids
        // fails with ClassCastException when the binding is built.
        this.titleText = (TextView) bindings[1];
        this.defaultLayout = (LinearLayout) bindings[2];
        this.menuView = (HorizontalMenuView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.submitButton = (Button) bindings[5];
        this.actionButton = (Button) bindings[6];
        this.previewLayout = (FrameLayout) bindings[7];
        this.capturedImageView = (ImageView) bindings[8];
        this.fileImageView = (ImageView) bindings[9];
        this.pdfView = (PDFView) bindings[10];
        this.removeButton = (ImageView) bindings[11];
        this.attachButton = (Button) bindings[12];
        this.emptyText = (TextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the whole pass. No view is touched, so the title, the list and the preview stay
        // as the fragment set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; otherwise nothing is
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, root, attachToRoot);
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params, and the
     * caller must add getRoot() to a parent itself.
     */
    public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false);
    }
}
