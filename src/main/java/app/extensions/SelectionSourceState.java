/*
 * Derived ObservableField that lists the field names of failing rules in formState. The array
 * given to the constructor becomes its dependencies, so it notifies when any of them changes, and
 * each get recomputes the list.
 */
package app.extensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.collections.CollectionsKt;

public final class SelectionSourceState extends ObservableField {
    public final ObservableString<Object> formState;

    public SelectionSourceState(ObservableString<Object> observableString, Object[] objArr) {
        super((Observable[]) objArr);
        this.formState = observableString;
    }

    // Names of the rules whose state is currently false.
    @Override
    public final Object get() {
        Iterable entrySet = this.formState.ruleStates.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Object entry : entrySet) {
            // Only entries whose ObservableBoolean currently reads false are kept.
            if (!((ObservableBoolean) ((Map.Entry) entry).getValue()).get()) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // With ruleStates mapping A to true and B to false, the result holds only B's
            // getFieldName. The order follows the map's iteration, and every call returns a new
            // list.
            arrayList2.add(((ValidatedField) ((Map.Entry) it.next()).getKey()).getFieldName());
        }
        return arrayList2;
    }
}
