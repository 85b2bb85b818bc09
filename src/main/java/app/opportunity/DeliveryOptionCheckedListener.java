/*
 * Reacts to a check change on one code-delivery option, identified by index, and keeps the chosen
 * index and its phone number in the OTP form. When type is 0 the listener holds the
 * OtpVerificationState itself and also sets pendingMethod. Any other type reads the form through
 * the SignUpVerificationFragment's view model.
 */
package app.opportunity;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.signup.coroutines.OtpVerificationState;
import app.signup.coroutines.VerificationMethod;

public final class DeliveryOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
 public final int type;
 public final Object data;
 public final int index;

 public DeliveryOptionCheckedListener(int index, int type, Object data) {
  this.type = type;
  this.data = data;
  this.index = index;
 }

 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  String selectedValue = null;
  switch (this.type) {
   case 0: {
    OtpVerificationState form = (OtpVerificationState)this.data;
    Intrinsics.checkNotNullParameter(form, "$form");
    ObservableInt selected = form.sendEnabled;
    int previous = selected.get();
    if (isChecked) {
     selected.set(this.index);
     ObservableField<String> value = form.codeInput;
     // Index 0 carries no value; the others map to the list one position earlier.
     if (this.index != 0) {
      List<String> list = form.smsNumbers.get();
      if (list != null) {
       // getOrNull gives null instead of throwing, so with smsNumbers [A, B] index 2 yields B and
       // index 3 yields null.
       selectedValue = (String)CollectionsKt.getOrNull(list, this.index - 1);
      }
     }
     value.set(selectedValue);
     // The send button sends the code the way of the pending method: e-mail for index 0.
     form.pendingMethod = this.index == 0 ? VerificationMethod.EMAIL : VerificationMethod.SMS;
    } else if (previous == this.index) {
     // Unchecking the option that sendEnabled still names is undone, so the current choice cannot
     // be cleared. If another option was checked first and already moved sendEnabled, the uncheck
     // stands.
     buttonView.setChecked(true);
    }
    break;
   }
   default: {
    SignUpVerificationFragment fragment = (SignUpVerificationFragment)this.data;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    int previous = fragment.getViewModel().formState.otpState.sendEnabled.get();
    if (isChecked) {
     OtpVerificationState form = fragment.getViewModel().formState.otpState;
     form.sendEnabled.set(this.index);
     ObservableField<String> value = form.codeInput;
     if (this.index != 0) {
      List<String> list = form.smsNumbers.get();
      if (list != null) {
       selectedValue = (String)CollectionsKt.getOrNull(list, this.index - 1);
      }
     }
     // Unlike type 0, this branch leaves pendingMethod unchanged.
     value.set(selectedValue);
    } else if (previous == this.index) {
     buttonView.setChecked(true);
    }
   }
  }

 }
}
