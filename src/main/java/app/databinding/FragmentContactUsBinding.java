/*
 * Binding of fragment_contact_us. ContactUsFragment fills the phone, URL and notes from the
 * loaded contact and hides the empty sections itself; nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flex.fismobile.R;

/**
 * The binding exposes the eight mapped views as public fields. The fragment sets their text and
 * visibility directly, so the binding never writes to them.
 */
public class FragmentContactUsBinding extends ViewDataBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * LinearLayout, so the ids use slots 1 through 8, and the casts in the private constructor
     * read those same slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_text, 1);
        sViewsWithIds.put(R.id.url_container, 2);
        sViewsWithIds.put(R.id.url_text, 3);
        sViewsWithIds.put(R.id.notes_container, 4);
        sViewsWithIds.put(R.id.notes_text, 5);
        sViewsWithIds.put(R.id.address_container, 6);
        sViewsWithIds.put(R.id.address_text, 7);
        sViewsWithIds.put(R.id.email_container, 8);
    }

    public final TextView phoneText;
    public final LinearLayout urlContainer;
    public final TextView urlText;
    public final LinearLayout notesContainer;
    public final TextView notesText;
    public final LinearLayout addressContainer;
    public final TextView addressText;
    public final LinearLayout emailContainer;
    /**
     * Every bit is set at first. The constructor's invalidateAll then narrows it to the single
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactUsBinding(View root, DataBindingComponent bindingComponent) {
        // The 9 is the slot count: the root at 0 plus the eight ids mapped to 1 through 8. It must
        // stay one more than the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observable fields is zero, so onFieldChange never has a change to act on.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.urlContainer = (LinearLayout) bindings[2];
        this.urlText = (TextView) bindings[3];
        this.notesContainer = (LinearLayout) bindings[4];
        this.notesText = (TextView) bindings[5];
        this.addressContainer = (LinearLayout) bindings[6];
        this.addressText = (TextView) bindings[7];
        this.emailContainer = (LinearLayout) bindings[8];
        // Tagging the root with this binding lets DataBindingUtil hand back this same instance for
        // the view instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which here only clears the flags.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With attachToRoot true the inflated layout is added to root. The binding is returned in
     * either case.
     */
    public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot);
    }
}
