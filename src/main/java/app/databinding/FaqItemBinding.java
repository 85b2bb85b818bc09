/*
 * Binding of faq_item, one question of the FAQ list: the header (tapped to collapse or
 * expand) with the question, and the web view with the answer. Its variable is the
 * FaqFragment.CollapsibleFaqItem. The fragment loads the answer into the web view and
 * toggles item.collapsed, and relies on the layout for the rest: executeBindings shows
 * the question (item.faqItem.infoName) and hides the answer while the item is collapsed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.flex.fismobile.R;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.repository.model.faq.FaqItem;

public class FaqItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by id, in slot 3. The question text (slot 1) and the web view
        // (slot 2) get their slots from their binding tags, which is why the constructor clears
        // those two tags.
        sViewsWithIds.put(R.id.header, 3);
    }

    public final LinearLayout header;
    public final WebView webView;
    private final TextView mboundView1;

    protected FaqFragment.CollapsibleFaqItem mItem;

    private long mDirtyFlags = -1L;

    public FaqItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: root 0, question text 1, web view 2, header 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = (LinearLayout) bindings[3];
        this.webView = (WebView) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(FaqFragment.CollapsibleFaqItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item variable dirty. It is ORed in so that a pending invalidate
            // bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public FaqFragment.CollapsibleFaqItem getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, so the constructor's call forces a first pass even
            // while mItem is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so a change to item.collapsed shows only after setItem or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means that a setItem during the pass sets bits
            // that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqFragment.CollapsibleFaqItem item = mItem;
        String question = null;
        // These defaults cover a null item: the question text is set to null and the answer stays
        // hidden, so setItem(null) hides the web view. A null faqItem alone leaves the text null
        // but still applies item.collapsed.
        boolean collapsed = true;
        // 0x3 is the item bit 0x1 plus the invalidate bit 0x2, so either a new item or
        // invalidateAll refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                FaqItem faqItem = item.getFaqItem();
                if (faqItem != null) {
                    question = faqItem.getInfoName();
                }
                collapsed = item.getCollapsed();
            }
            TextViewBindingAdapter.setText(mboundView1, question);
            webView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        }
    }
}
