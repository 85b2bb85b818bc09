/*
 * Builds the navigation request that carries a CreationMode from the medicine cabinet screen to
 * pharmacy name search. The constructor fixes the action id, and getArguments packs the mode under
 * the "mode" key, which PharmacyNameSearchFragmentArgs.fromBundle reads back on the receiving
 * side. Equality and hash use only the mode, so two requests with the same mode are equal.
 */
package ui.zenvilio.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.flex.fismobile.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionZenviLioToPharmacyNameSearch implements NavDirections {
    public final CreationMode mode;
    public final int actionId;

    public ActionZenviLioToPharmacyNameSearch(CreationMode mode) {
        this.mode = mode;
        // The action id is the same for every instance, and only the mode varies between requests.
        this.actionId = R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from CreationMode's declared type, not from the value. If that type
        // is neither Parcelable nor Serializable, every call throws, even for a valid mode.
        if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putSerializable("mode", this.mode);
        } else {
            throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionZenviLioToPharmacyNameSearch)) {
            return false;
        }
        ActionZenviLioToPharmacyNameSearch actionZenviLioToPharmacyNameSearch = (ActionZenviLioToPharmacyNameSearch) obj;
        return this.mode == actionZenviLioToPharmacyNameSearch.mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionZenviLioFragmentToPharmacyNameSearchFragment(mode=" + this.mode + ")";
    }
}
