/*
 * Binding of fragment_message, one message of the notification center.
 * CommunicationDetailsFragment sets the message and writes the body into the text or the web
 * view itself; the binding shows the subject of the message, which the fragment does not write.
 * Dirty bits: 0x1 message, 0x2 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.util.ZoomLinearLayout;

public class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Only the two body views are looked up by id. The subject view takes slot 1 through its
     * binding tag, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_text, 2);
        sViewsWithIds.put(R.id.body_web_view, 3);
    }

    public final ZoomLinearLayout messageLayout;
    public final TextView bodyText;
    public final WebView bodyWebView;
    /**
     * The subject view has no id, so it stays private and only executeBindings writes to it.
     */
    private final TextView mboundView1;
    protected CommunicationItem mMessage;
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: root, subject, text body and web body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageLayout = (ZoomLinearLayout) bindings[0];
        // Clears the tag by which mapBindings located the root, now that the field holds the
        // reference.
        this.messageLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.bodyText = (TextView) bindings[2];
        this.bodyWebView = (WebView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the item before raising its dirty bit, so the scheduled executeBindings reads the new
     * message. The subject on screen changes only when that pass runs, or at once if the caller
     * invokes executePendingBindings.
     */
    public void setMessage(CommunicationItem message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding under the id given. It
        // does not update a view by itself.
        notifyPropertyChanged(0);
        requestRebind();
    }

    public CommunicationItem getMessage() {
        return mMessage;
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them. The mask in executeBindings also covers
            // this bit, so a full rebind rewrites the subject even if setMessage was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step. A setMessage that arrives during the
            // pass sets its bit again and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunicationItem message = mMessage;
        String subject = null;
        // The mask 0x3 matches either the message bit or the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the subject is read from the
        // current message.
        if ((dirtyFlags & 0x3L) != 0 && message != null) {
            subject = message.getSubject();
        }
        // With a null message the subject stays null, and the TextView shows empty text, clearing
        // the previous subject.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(subject);
        }
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns the binding of the new view. With
        // attachToRoot false the view is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot);
    }
}
