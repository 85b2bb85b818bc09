/*
 * Binds a swipeable message list item by handing its eleven located views to
 * CommunicationDetailBinding; the only thing it writes itself is the localized text of the delete
 * label. Its single dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, which
 * is the only place the label is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.flex.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.extensions.LocalizedStrings;

public final class MessageItemBinding extends CommunicationDetailBinding {

    /**
     * Slots 2 to 11 are reached by view ID. Slot 0 (the CardView root) and slot 1 come from layout
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.left_wrapper, 3);
        sViewsWithIds.put(R.id.left_button, 4);
        sViewsWithIds.put(R.id.bottom_delete_wrapper, 5);
        sViewsWithIds.put(R.id.surface_container, 6);
        sViewsWithIds.put(R.id.message_sticker, 7);
        sViewsWithIds.put(R.id.message_type_icon, 8);
        sViewsWithIds.put(R.id.message_date, 9);
        sViewsWithIds.put(R.id.message_subject, 10);
        sViewsWithIds.put(R.id.arrow_view, 11);
    }

    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MessageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (SwipeLayout) bindings[2]
            );
        this.deleteLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The label depends on no input, so it is rewritten only after invalidateAll has set the
        // bit.
        if ((dirtyFlags & 0x1L) != 0L) {
            TextViewBindingAdapter.setText(this.deleteLabel, LocalizedStrings.getLanguageString("messages_message_delete"));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the single bit, so repeated calls before one pass still produce
            // a single label update.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
