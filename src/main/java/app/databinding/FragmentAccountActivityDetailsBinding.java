/*
 * Binds the account activity details screen to a single AccountActivityItem. setItem stores the
 * item and raises bit 0x1, while invalidateAll() raises 0x2 for the initial pass. executeBindings() takes and clears the
 * flags, picks 0x4 or 0x8 by whether the item has a sorted display date, then writes the status
 * icon, title, amount and date on 0x1 or 0x2, and the four localized labels on 0x2 only. Most
 * views are handed to the base class and are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountActivityDetailsKt;
import ui.accountactivity.AccountActivityStatusBinder;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.flex.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;
import app.extensions.LocalizedStrings;

import java.util.Date;

public final class FragmentAccountActivityDetailsBinding extends FragmentAccountActivityDetailsBindingBase {

    /**
     * Slots 9 to 20 are found by id; together with slots 0 to 8 they make up the 21 slots the
     * constructor requests.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ic_rotate, 9);
        viewIds.put(R.id.ic_close, 10);
        viewIds.put(R.id.activity_details_layout, 11);
        viewIds.put(R.id.statusDetails, 12);
        viewIds.put(R.id.account_activity_details_menu, 13);
        viewIds.put(R.id.account_activity_details_fields_container, 14);
        viewIds.put(R.id.account_activity_details_receipt_container, 15);
        viewIds.put(R.id.account_activity_details_receipt_list, 16);
        viewIds.put(R.id.account_activity_details_summary, 17);
        viewIds.put(R.id.image_preview_layout, 18);
        viewIds.put(R.id.image_preview, 19);
        viewIds.put(R.id.pdf_view, 20);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll() replaces it with 0x2, so hasPendingBindings() stays true until
     * the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    public final TextView amountText;
    public final ImageView icon;
    public final TextView receiptsLabel;
    public final TextView summaryLabel;
    public final TextView titleText;

    public FragmentAccountActivityDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private FragmentAccountActivityDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
            , (LinearLayout) bindings[14]
            , (HorizontalMenuView) bindings[13]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (PDFView) bindings[20]
            , (TextView) bindings[12]
            , (Button) bindings[8]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.seeAllButton.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.receiptsLabel = (TextView) bindings[5];
        this.receiptsLabel.setTag(null);
        this.summaryLabel = (TextView) bindings[6];
        this.summaryLabel.setTag(null);
        this.submitButton.setTag(null);
        this.date.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setItem(AccountActivityItem item) {
        // The item is assigned before bit 0x1 is raised, so the executeBindings() that clears the bit reads the
        // new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem arriving while views are
        // written stays pending for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountActivityItem item = this.item;
        boolean dateNull = false;
        String date = null;
        Date sortedDisplayDate;
        String amountText;

        // Mask 0x3 is setItem (0x1) plus the initial pass (0x2), so amount and date are recomputed
        // on both.
        if ((dirtyFlags & 0x3L) != 0L && item != null) {
            double amountDouble = AccountActivityDetailsKt.getResponsibilityAmount(item);
            sortedDisplayDate = item.getSortedDisplayDate();

            amountText = AccountActivityDetailsKt.formatAmount(amountDouble);

            dateNull = sortedDisplayDate == null;
            // Repeats the outer test; a missing date sets 0x8 and a present one 0x4, and only 0x4
            // lets formatDate run below.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (dateNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            amountText = null;
            sortedDisplayDate = null;
        }
        // The date is only formatted when it is present
        String formattedDate = (dirtyFlags & 0x4L) != 0L ? AccountActivityDetailsKt.formatDate(sortedDisplayDate) : null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // For example, with 0x8 set, formattedDate stays null and the literal on the left is
            // used; with 0x4 the formatted date is shown.
            date = dateNull ? "" : formattedDate;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The status icon and title are computed by AccountActivityStatusBinder from the whole
            // item, not from a value prepared above.
            AccountActivityStatusBinder.setStatusIcon(this.icon, item);
            AccountActivityStatusBinder.setStatusText(this.titleText, item);
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(this.date, date);
        }
        // Bit 0x2 is raised only by invalidateAll(), so these labels are written once per invalidateAll() call and never
        // on a plain setItem.
        if ((dirtyFlags & 0x2L) != 0L) {
            TextViewBindingAdapter.setText(this.seeAllButton, LocalizedStrings.get("account_activity_see_all"));
            TextViewBindingAdapter.setText(this.receiptsLabel, LocalizedStrings.get("aai_details_receipts"));
            TextViewBindingAdapter.setText(this.summaryLabel, LocalizedStrings.get("account_activity_summary"));
            TextViewBindingAdapter.setText(this.submitButton, LocalizedStrings.get("submit"));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped; the next executeBindings() still rebinds
            // the item because mask 0x3 includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
