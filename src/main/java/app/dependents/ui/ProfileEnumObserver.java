/*
 * Applies picker results to the dependentEditor of a DatePickerFragment's form model, with one
 * class serving three observers chosen by mode. Each emission is a Pair whose first element is a
 * String. That String is parsed into a relationship, a gender or a boolean flag and stored, then a
 * property change is raised so bound views refresh. A null Pair is ignored.
 */
package app.dependents.ui;

import androidx.lifecycle.Observer;

import app.profile.ContributionPreviewViewModel;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEnumObserver implements Observer {
    /**
     * 0 sets relationship, 1 sets gender, and any other value sets valid.
     */
    public final int mode;
    public final DatePickerFragment owner;

    public ProfileEnumObserver(DatePickerFragment datePickerFragment, int i) {
        this.mode = i;
        this.owner = datePickerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Pair pair = (Pair) obj;
                int i = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (pair != null) {
                    DatePickerFragment datePickerFragment = this.owner;
                    ContributionPreviewViewModel.DependentForm dependentForm = datePickerFragment.getFormModel().dependentEditor;
                    // The String must be a decimal integer, or Integer.parseInt throws
                    // NumberFormatException; the number is then mapped through
                    // EmployeeRelationEnum.Companion.fromInt.
                    dependentForm.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) pair.getFirst()));
                    dependentForm.notifyPropertyChanged(12);
                    return;
                }
                return;
            case 1:
                Pair pair2 = (Pair) obj;
                int i2 = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (pair2 != null) {
                    DatePickerFragment datePickerFragment2 = this.owner;
                    ContributionPreviewViewModel.DependentForm formModel = datePickerFragment2.getFormModel().dependentEditor;
                    GenderEnum fromInt = GenderEnum.Companion.fromInt(Integer.parseInt((String) pair2.getFirst()));
                    formModel.getClass();
                    // If fromInt returns null for the number, this throws before gender is
                    // written.
                    Intrinsics.checkNotNullParameter(fromInt, "value");
                    formModel.gender = fromInt;
                    formModel.notifyPropertyChanged(11);
                    return;
                }
                return;
            default:
                Pair pair3 = (Pair) obj;
                int i3 = DatePickerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (pair3 != null) {
                    DatePickerFragment datePickerFragment3 = this.owner;
                    ContributionPreviewViewModel.DependentForm dependentForm2 = datePickerFragment3.getFormModel().dependentEditor;
                    // Boolean.parseBoolean gives true only for "true" in any letter case; every
                    // other string, including null, gives false.
                    dependentForm2.valid = Boolean.parseBoolean((String) pair3.getFirst());
                    dependentForm2.notifyPropertyChanged(10);
                    return;
                }
                return;
        }
    }
}
