package app.profile

import android.widget.EditText
import app.extensions.ObservableString

/*
 * The three validation amounts under the names AccountValidationFragment reads them by: the first,
 * second and third deposit are the form's contribution, employer and total amounts, which the
 * binding fills and the submit coroutines send.
 */
val AccountValidationViewModel.AccountFormValues.amountFirst: ObservableString<Double> get() = contributionAmount
val AccountValidationViewModel.AccountFormValues.amountSecond: ObservableString<Double> get() = employerAmount
val AccountValidationViewModel.AccountFormValues.amountThird: ObservableString<Double> get() = totalAmount

/** Binds the amount's rules and touched state to [editText] (ObservableString.bindEditText). */
fun ObservableString<*>.bindEditText(editText: EditText?) = ObservableString.bindEditText(this, editText)
