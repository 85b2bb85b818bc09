/*
 * One-argument callback that undoes a marked selection on the fragment. It clears the ineligible
 * flag, drops the current menu action by passing null, empties the menu view and turns selection
 * mode off in the view model.
 */
package ui.accountactivity;

import app.databinding.FragmentAccountActivityBinding;

import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Resets the selected menu action and clears the menu.
 */
public final class ClearFilterAction extends Lambda implements Function1
{
  public final AccountDetailsDialogFragment fragment;

  public ClearFilterAction(AccountDetailsDialogFragment f) {
    super(1);
    this.fragment = f;
  }

  @Override
  public Object invoke(Object obj) {
    ((Number) obj).intValue();

    fragment.markedIneligible = false;
    fragment.applyMenuAction(null);
    FragmentAccountActivityBinding b = fragment.binding;
    // If the binding or its menu view is null, only the menu clearing is skipped; the flag, action
    // and view-model resets still run.
    if (b != null) {
      HorizontalMenuView menuView = b.menuView;
      if (menuView != null) {
        menuView.clearMenuItems();
      }
    }
    return Unit.INSTANCE;
  }
}
