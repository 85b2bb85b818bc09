/*
 * Base of the binding of fragment_account_activity_details (FragmentAccountActivityDetailsBinding):
 * the views the subclass finds, and the AccountActivityItem variable. Views that the details
 * fragment also names carry its names (sectionsContainer, menuView, receiptsSection, receiptsList,
 * closeButton, previewImage, pdfView, statusText); the others are named after their ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

public abstract class FragmentAccountActivityDetailsBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout sectionsContainer;
    public final HorizontalMenuView menuView;
    public final LinearLayout receiptsSection;
    public final RecyclerView receiptsList;
    public final LinearLayout accountActivityDetailsSummary;
    public final TextView date;
    public final LinearLayout activityDetailsLayout;
    public final ImageView closeButton;
    public final ImageView icRotate;
    public final ImageView previewImage;
    public final LinearLayout imagePreviewLayout;
    public final PDFView pdfView;
    public final TextView statusText;
    public final Button submitButton;
    public final TextView seeAllButton;

    protected AccountActivityItem item;

    protected FragmentAccountActivityDetailsBindingBase(Object bindingComponent, View root,
            LinearLayout rootLayout, LinearLayout sectionsContainer, HorizontalMenuView menuView,
            LinearLayout receiptsSection, RecyclerView receiptsList, LinearLayout accountActivityDetailsSummary,
            TextView date, LinearLayout activityDetailsLayout, ImageView closeButton, ImageView icRotate,
            ImageView previewImage, LinearLayout imagePreviewLayout, PDFView pdfView, TextView statusText,
            Button submitButton, TextView seeAllButton) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.sectionsContainer = sectionsContainer;
        this.menuView = menuView;
        this.receiptsSection = receiptsSection;
        this.receiptsList = receiptsList;
        this.accountActivityDetailsSummary = accountActivityDetailsSummary;
        this.date = date;
        this.activityDetailsLayout = activityDetailsLayout;
        this.closeButton = closeButton;
        this.icRotate = icRotate;
        this.previewImage = previewImage;
        this.imagePreviewLayout = imagePreviewLayout;
        this.pdfView = pdfView;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.seeAllButton = seeAllButton;
    }

    public AccountActivityItem getItem() {
        return item;
    }

    public abstract void setItem(AccountActivityItem item);

    public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, root, attachToRoot);
    }

    // The details fragment's names for views named here after their ids: the preview's rotate
    // icon, the details (shown when no preview is), the preview layout, the date line (the
    // preview's label), the upload and see-all buttons and the receipts label.
    public ImageView getReceiptImage() {
        return icRotate;
    }

    public LinearLayout getLayoutButtons() {
        return activityDetailsLayout;
    }

    public LinearLayout getLayoutActions() {
        return imagePreviewLayout;
    }

    public TextView getPreviewLabel() {
        return date;
    }

    public Button getUploadButton() {
        return submitButton;
    }

    public TextView getAttachButton() {
        return seeAllButton;
    }

    public TextView getReceiptsEmpty() {
        return ((FragmentAccountActivityDetailsBinding) this).receiptsLabel;
    }
}
