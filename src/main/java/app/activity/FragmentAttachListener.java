/*
 * Callback pair that receives a fragment when it is attached and when it is detached.
 */
package app.activity;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {

    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
