/*
 * One View.OnClickListener class serves several unrelated views: kind picks the behaviour, and
 * target and extra are cast to the types that behaviour expects. Callers must pair each kind with
 * matching objects, because a mismatch only fails with ClassCastException at click time, not at
 * construction. Kinds 0 to 4 each have their own branch, and every other value falls into the
 * default branch.
 */
package app.filterdialog;

import android.view.MenuItem;
import android.view.View;

import app.measurement.MathUtils;
import app.measurement.MenuItemClicks;
import app.menu.MenuPanel;
import app.viewmodel.ProviderListItem;
import com.zenrador.fismobile.repository.model.provider.Location;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.daldario.cloud.ui.views.ReadoutSendView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchingClickListener(final Object target, final int kind, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        final int which = this.kind;
        final Object a = this.target;
        final Object b = this.extra;
        switch (which) {
            case 0: {
                // For kind 0, target is the item-click callback and extra is the GenericDialogItem
                // that was tapped, so the callback receives that exact item.
                Function1 onItemClick = (Function1) a;
                GenericDialogItem item = (GenericDialogItem) b;
                Intrinsics.checkNotNullParameter(onItemClick, "$this_run");
                Intrinsics.checkNotNullParameter(item, "$item");
                onItemClick.invoke(item);
                break;
            }
            case 1: {
                View.OnClickListener onClickListener = (View.OnClickListener) a;
                EligibleExpenseFilterView filterView = (EligibleExpenseFilterView) b;
                int defaultFlags = EligibleExpenseFilterView.defaultFlags;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                // The optional outer listener runs first. The click is then relayed to the filter
                // view's checkbox, so tapping the row toggles the box as if it were tapped
                // directly.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                filterView.checkBox.performClick();
                break;
            }
            case 2: {
                ProviderListItem tile = (ProviderListItem) a;
                QuanoTixMainTileView tileView = (QuanoTixMainTileView) b;
                Intrinsics.checkNotNullParameter(tileView, "$view");
                Location location = tile.location.get();
                // A tile with no location, or a view with no directions callback set, makes this
                // click do nothing.
                if (location != null) {
                    Function1<Location, Unit> directionsClicked = tileView.getGetDirectionsClicked();
                    if (directionsClicked != null) {
                        directionsClicked.invoke(location);
                    }
                }
                break;
            }
            case 3: {
                PillMenuView.PillMenuItem currentItem = (PillMenuView.PillMenuItem) a;
                PillMenuView menuView = (PillMenuView) b;
                Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
                Intrinsics.checkNotNullParameter(menuView, "this$0");
                Function1<PillMenuView.PillMenuItem, Unit> onItemClicked = menuView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(currentItem);
                }
                break;
            }
            case 4: {
                MenuItem menuItem = (MenuItem) a;
                MenuPanel panel = (MenuPanel) b;
                int x = MenuPanel.flags;
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");
                Intrinsics.checkNotNullParameter(panel, "this$0");
                // The title goes through String.valueOf, so a menu item with no title passes the
                // text "null" instead of failing.
                MenuItemClicks.dispatch(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), panel.clickHandler);
                break;
            }
            // This branch is reached for any kind other than 0 to 4. The update call always runs
            // before the optional listener is given the click.
            default: {
                ReadoutSendView sendView = (ReadoutSendView) a;
                View.OnClickListener onClick = (View.OnClickListener) b;
                int i = ReadoutSendView.u;
                Intrinsics.checkNotNullParameter(sendView, "this$0");
                MathUtils.update(sendView.r.j.h, null);
                if (onClick != null) {
                    onClick.onClick(view);
                }
                break;
            }
        }
    }
}
