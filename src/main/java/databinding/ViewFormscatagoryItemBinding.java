package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenrador.fismobile.repository.model.resources.FormsCatagory;

/**
 * Binding of view_formscatagory_item, one category of forms and documents: its name over the list
 * of its documents, whose adapter and layout manager FormsCategoryAdapter sets.
 */
public abstract class ViewFormscatagoryItemBinding extends ViewDataBinding {

    public final RecyclerView documentsList;

    protected FormsCatagory mFormsCatagory;

    protected ViewFormscatagoryItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView documentsList) {
        super(bindingComponent, root, localFieldCount);
        this.documentsList = documentsList;
    }

    public abstract void setFormsCatagory(FormsCatagory formsCatagory);

    public FormsCatagory getFormsCatagory() {
        return mFormsCatagory;
    }
}
