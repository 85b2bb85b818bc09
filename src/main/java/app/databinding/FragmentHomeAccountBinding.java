/*
 * Binding of fragment_home_account, one account card of the home screen. AccountFragment fills
 * every view itself (balances, header, progress), so there are no variables and nothing is
 * bound.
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
import com.zenrador.fismobile.view.OutlineProgressBar;

/**
 * Eight typed views of one account card and a single dirty bit; with no variables, every value on
 * the card comes from code that holds these fields.
 */
public class FragmentHomeAccountBinding extends ViewDataBinding {

    /**
     * View id to slot index; mapBindings uses it to place each found view, and the private
     * constructor reads the same slots back.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_header, 1);
        sViewsWithIds.put(R.id.balance_text, 2);
        sViewsWithIds.put(R.id.account_balance, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.available_balance, 5);
        sViewsWithIds.put(R.id.spending_limit, 6);
        sViewsWithIds.put(R.id.investment_balance, 7);
        // The last slot is 8, which is why mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.annual_election, 8);
    }

    public final TextView displayHeader;
    public final TextView balanceText;
    public final TextView accountBalance;
    public final OutlineProgressBar progressBar;
    public final TextView availableBalance;
    public final TextView spendingLimit;
    public final TextView investmentBalance;
    public final TextView annualElection;
    /**
     * -1 until construction ends; afterwards only the values 0x1 (pending) and 0 (bound) occur.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeAccountBinding(View root, DataBindingComponent bindingComponent) {
        // 9 = the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentHomeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.displayHeader = (TextView) bindings[1];
        this.balanceText = (TextView) bindings[2];
        this.accountBalance = (TextView) bindings[3];
        // The cast throws ClassCastException unless the view with this id is an
        // OutlineProgressBar.
        this.progressBar = (OutlineProgressBar) bindings[4];
        this.availableBalance = (TextView) bindings[5];
        this.spendingLimit = (TextView) bindings[6];
        this.investmentBalance = (TextView) bindings[7];
        this.annualElection = (TextView) bindings[8];
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1 and posts the first rebind, which only resets it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, counts as pending.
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
        // No observed fields exist (super got 0), so a change id never maps to anything.
        return false;
    }

    /**
     * Clears the flag under the lock; nothing is written to the card's views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_home_account through DataBindingUtil; as with LayoutInflater, pass
     * attachToRoot false when the caller adds the view to root itself.
     */
    public static FragmentHomeAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_account, root, attachToRoot);
    }
}
