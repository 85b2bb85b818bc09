/*
 * Binding of the sw600dp variant of fragment_challenge (root tag
 * "layout-sw600dp/fragment_challenge_0"). Its layout has the same views under the same ids, so it
 * binds exactly like FragmentChallengeBinding and callers holding a FragmentChallengeBinding get
 * either one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChallengeSw600dpBinding extends FragmentChallengeBinding {

    public FragmentChallengeSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
