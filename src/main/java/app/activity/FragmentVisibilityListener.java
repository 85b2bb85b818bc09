/*
 * Callback pair that receives a fragment when it is shown and when it is hidden.
 */
package app.activity;

import androidx.fragment.app.d0_2;

public interface FragmentVisibilityListener {
    void onFragmentShown(d0_2 fragment);

    void onFragmentHidden(d0_2 fragment);
}
