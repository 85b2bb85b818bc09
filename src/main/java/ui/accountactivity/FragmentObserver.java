/*
 * Observer that keeps the action button in AccountDetailsDialogFragment's binding enabled in step
 * with an ObservableSet.
 */
package ui.accountactivity;

import android.view.View;

import app.databinding.FragmentAccountActivityBinding;
import app.extensions.ObservableSet;

import java.util.Observable;
import java.util.Observer;

/**
 * FragmentObserver class implements the Observer interface of Java Observable.
 */
public final class FragmentObserver implements Observer {
    public final AccountDetailsDialogFragment fragment;
    public FragmentObserver(AccountDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Enables the button only while the observed set has entries.
    @Override
    public final void update(Observable observable, Object obj) {
        // Notifications from any other kind of Observable are ignored.
        if(observable instanceof ObservableSet) {
            FragmentAccountActivityBinding binding = fragment.binding;
            View view = null;
            // With a null binding the update is dropped and nothing is remembered, so the button
            // state is set again only by the next notification.
            if(binding != null) {
                view = binding.submitButton;
            }
            if(view != null) {
                view.setEnabled(!((ObservableSet) observable).isEmpty());
            }
        }
    }
}
