/*
 * Registers and unregisters d0_2 callbacks through a matching add and remove pair.
 */
package app.callbacks2;

import androidx.fragment.app.d0_2;

public interface FragmentCallbackRegistry
{
    void addFragmentCallbacks(d0_2 callback);

    void removeFragmentCallbacks(d0_2 callback);
}
