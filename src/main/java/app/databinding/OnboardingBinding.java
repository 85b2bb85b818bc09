/*
 * Declares the abstract binding for an onboarding screen. It keeps the primary button, title text,
 * skip button and titled container handed over by a generated subclass, and leaves setViewModel,
 * which takes an AddEmailAddressViewModel, to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.taxform.AddEmailAddressViewModel;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class OnboardingBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    
    public AddEmailAddressViewModel viewModel;
    public final Button primaryButton;
    public final TextView titleText;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titledContainer;

    public OnboardingBinding(Object obj, View root, Button primaryButton, TextView titleText, OnboardingSkipButtonView skipButton, TitledLinearLayout titledContainer) {
        // The view references are final and set only here, so a subclass must pass every view it
        // located.
        super(obj, root, 2);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.skipButton = skipButton;
        this.titledContainer = titledContainer;
    }

    public abstract void setViewModel(AddEmailAddressViewModel viewModel);

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity_add_email_address, root, attachToRoot);
    }
}
