/*
 * Callback pair that receives a fragment when it is shown and when it is hidden.
 */
package app.activity;

import androidx.fragment.app.Fragment;

public interface FragmentVisibilityListener {
    void onFragmentShown(Fragment fragment);

    void onFragmentHidden(Fragment fragment);
}
