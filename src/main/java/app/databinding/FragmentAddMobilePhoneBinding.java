/*
 * Base of FragmentOpportunityAddMobilePhoneBinding (layout fragment_opportunity_add_mobile_phone):
 * the views of the phone entry screen (those found by id are named after their ids) and the view
 * model, whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import app.taxform.AddMobilePhoneViewModel;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.PhoneNumberEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class FragmentAddMobilePhoneBinding extends ViewDataBinding {

    public final PhoneNumberEditText addMobilePhoneFragmentPhoneNumberEditText;
    public final TextView prompt;
    public final Button continueButton;
    public final OnboardingSkipButtonView skipButton;
    public final TitledLinearLayout titledLayout;
    public final TextView yesToAccept;
    public final TextView yesToConfirm;
    /** The views AddMobilePhoneFragment names that the generated subclass does not hand over: found by id. */
    public final Toolbar toolbar;
    public final Button submitButton;
    public final TextView infoText;
    public final TextView footerText;
    public final TextView helpText;

    public AddMobilePhoneViewModel viewModel;

    protected FragmentAddMobilePhoneBinding(Object bindingComponent, View root,
            PhoneNumberEditText addMobilePhoneFragmentPhoneNumberEditText, TextView prompt, Button continueButton,
            OnboardingSkipButtonView skipButton, TitledLinearLayout titledLayout, TextView yesToAccept,
            TextView yesToConfirm) {
        // Two observed fields: the view model's isPhoneValid and phone.
        super(bindingComponent, root, 2);
        this.addMobilePhoneFragmentPhoneNumberEditText = addMobilePhoneFragmentPhoneNumberEditText;
        this.prompt = prompt;
        this.continueButton = continueButton;
        this.skipButton = skipButton;
        this.titledLayout = titledLayout;
        this.yesToAccept = yesToAccept;
        this.yesToConfirm = yesToConfirm;
        this.toolbar = root.findViewById(com.flex.fismobile.R.id.toolbar);
        this.submitButton = continueButton;
        this.infoText = root.findViewById(com.flex.fismobile.R.id.info_text);
        this.footerText = root.findViewById(com.flex.fismobile.R.id.footer_text);
        this.helpText = root.findViewById(com.flex.fismobile.R.id.help_text);
    }

    public abstract void setViewModel(AddMobilePhoneViewModel viewModel);
}
