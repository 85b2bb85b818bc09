package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.resources.FormsDocuments;

/**
 * Binding of view_formsdocs_item, one document of a forms category; FormsDocumentsAdapter sets
 * the document and its file format and handles the row click.
 */
public abstract class ViewFormsdocsItemBinding extends ViewDataBinding {

    public final LinearLayout documentLayout;

    protected Integer mFileFormat;

    protected FormsDocuments mFormsDocuments;

    protected ViewFormsdocsItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout documentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.documentLayout = documentLayout;
    }

    public abstract void setFileFormat(Integer fileFormat);

    public Integer getFileFormat() {
        return mFileFormat;
    }

    public abstract void setFormsDocuments(FormsDocuments formsDocuments);

    public FormsDocuments getFormsDocuments() {
        return mFormsDocuments;
    }
}
