/*
 * Callback pair that receives a fragment when it is attached and when it is detached.
 */
package app.activity;

import androidx.fragment.app.c0_2;

public interface FragmentAttachListener {

    void onFragmentAttached(c0_2 fragment);

    void onFragmentDetached(c0_2 fragment);
}
