/*
 * Pairs a view model class with the function that builds it from creation extras, so a factory can
 * find the function by class.
 */
package lifecycle.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2$d;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class clazz, j0_2$d initializer) {
        this.clazz = clazz;
        // The argument is cast to Function1; a value that does not implement it throws
        // ClassCastException here.
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
