/*
 * Binding of activity_main, the signed-in shell: the drawer, the header row, the bottom menu, the
 * side menu, the blur overlay with its container, the floating chat button (touchView) and its
 * drop target (touchTarget), and the language selector. The navigation host content_container and
 * the header icons are looked up by id by ActivityMain itself. The layout binds no variables, so
 * executeBindings only clears the flags and runs the language selector's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.menu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bottom_menu, 3);
        sViewsWithIds.put(R.id.touch_target, 4);
        sViewsWithIds.put(R.id.touch_view, 5);
        sViewsWithIds.put(R.id.blur_view, 6);
        sViewsWithIds.put(R.id.side_menu, 7);
    }

    public final DrawerLayout drawer;
    public final FrameLayout blurContainer;
    public final LinearLayout header;
    public final BottomMenuView bottomMenu;
    public final ImageView touchTarget;
    public final ImageView touchView;
    public final BlurView blurView;
    public final SideMenuView sideMenu;
    /**
     * The language selector bar. No layout of the data-binding table is bound to
     * LanguageSelectBinding yet, so activity_main has no include for it and the field stays null;
     * ActivityMain reads it null-safely.
     */
    public final LanguageSelectBinding languageSelect;

    private long mDirtyFlags = -1L;

    public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawer = (DrawerLayout) bindings[0];
        this.blurContainer = (FrameLayout) bindings[1];
        this.header = (LinearLayout) bindings[2];
        this.bottomMenu = (BottomMenuView) bindings[3];
        this.touchTarget = (ImageView) bindings[4];
        this.touchView = (ImageView) bindings[5];
        this.blurView = (BlurView) bindings[6];
        this.sideMenu = (SideMenuView) bindings[7];
        this.languageSelect = null;
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        if (languageSelect != null) {
            languageSelect.invalidateAll();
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
        return languageSelect != null && languageSelect.hasPendingBindings();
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
        if (languageSelect != null) {
            executeBindingsOn(languageSelect);
        }
    }
}
