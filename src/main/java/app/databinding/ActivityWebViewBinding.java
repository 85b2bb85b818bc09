/*
 * Binding of activity_web_view: the web view, the PDF preview (its container, the PDFView and the
 * open button), the close button and the two option buttons, plus the navigation host
 * (content_web_container). The layout binds no variables, so executeBindings only clears the
 * flags; ActivityWebView sets every view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * ActivityWebView drives every view below; this binding only maps them and keeps the pending flag.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The seven ids fill slots 1 to 7 in the order they are put; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.pdf_layout, 3);
        sViewsWithIds.put(R.id.pdf_view, 4);
        sViewsWithIds.put(R.id.open_pdf_button, 5);
        sViewsWithIds.put(R.id.first_option_button, 6);
        sViewsWithIds.put(R.id.second_option_button, 7);
    }

    public final ImageView closeButton;
    public final WebView webView;
    public final FrameLayout pdfLayout;
    public final PDFView pdfView;
    public final Button openPdfButton;
    public final Button firstOptionButton;
    public final Button secondOptionButton;

    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(View root, DataBindingComponent bindingComponent) {
        // The count 8 covers the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        // The web view and the PDF preview views are held as separate fields, so each can be shown
        // or hidden independently.
        this.webView = (WebView) bindings[2];
        this.pdfLayout = (FrameLayout) bindings[3];
        // The cast uses the PDF viewer library's PDFView type, so the layout has to declare that
        // class at this id.
        this.pdfView = (PDFView) bindings[4];
        this.openPdfButton = (Button) bindings[5];
        this.firstOptionButton = (Button) bindings[6];
        this.secondOptionButton = (Button) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends with one pass pending, which the next frame's executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag under the lock and then schedules the rebind outside it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is a single read under the lock; nonzero means pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, because there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass clears the flag and touches no view.
            mDirtyFlags = 0;
        }
    }
}
