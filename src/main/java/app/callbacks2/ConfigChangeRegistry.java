/*
 * Declares registration of Configuration listeners and of c0_2 listeners; only adding is declared,
 * with no matching removal.
 */
package app.callbacks2;

import android.content.res.Configuration;

import androidx.fragment.app.c0_2;

import util.ActionMode;

public interface ConfigChangeRegistry
{
    void addConfigurationListener(ActionMode<Configuration> listener);

    void addOnAttachListener(c0_2 listener);
}
