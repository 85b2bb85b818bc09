/*
 * Registers and unregisters fragment lifecycle callbacks through a matching add and remove pair.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

public interface FragmentCallbackRegistry
{
    void addFragmentCallbacks(FragmentLifecycleCallbacks callback);

    void removeFragmentCallbacks(FragmentLifecycleCallbacks callback);
}
