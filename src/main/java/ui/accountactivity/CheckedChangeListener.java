/*
 * Forwards CompoundButton check changes to a BooleanItemCallback. Each change calls the callback
 * with the new checked state and the item captured at construction, ignoring which button fired.
 */
package ui.accountactivity;

import android.widget.CompoundButton;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import functions.BooleanItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final BooleanItemCallback onCheckedChanged;
    public final AccountActivityItem item;

    public CheckedChangeListener(BooleanItemCallback onCheckedChanged, AccountActivityItem item)
    {
        this.onCheckedChanged = onCheckedChanged;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        BooleanItemCallback callback = onCheckedChanged;
        Intrinsics.checkNotNullParameter(callback, "$onCheckedChanged");
        AccountActivityItem activity = item;
        Intrinsics.checkNotNullParameter(activity, "$activity");

        // The item is fixed per listener, so reporting a different item needs a new listener
        // instance.
        callback.invoke(isChecked, activity);
    }
}
