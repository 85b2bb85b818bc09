/*
 * Zero-argument callback that passes its captured details fragment to the static
 * AccountActivityDetailsFragment.openMarkAsPaid and returns Unit.INSTANCE.
 */
package ui.accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0
{
    public final AccountActivityDetailsFragment fragment;

    public ReloadAction(AccountActivityDetailsFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        AccountActivityDetailsFragment fragment = this.fragment;
        // The fragment is captured at construction, so the callback acts on that same instance
        // even when invoked later.
        fragment.openMarkAsPaid();
        return Unit.INSTANCE;
    }
}
