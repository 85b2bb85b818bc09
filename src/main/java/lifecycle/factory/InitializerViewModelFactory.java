/*
 * Creates view models by finding the initializer registered for the requested class and invoking
 * it with the creation extras.
 */
package lifecycle.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements q0_2.b_2 {

    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        ViewModel viewModel = null;
        // Every initializer is scanned. When several match the class, the last one's result wins,
        // and a result that is not a ViewModel leaves null.
        for (ViewModelInitializer<?> initializer : initializers) {
            if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
                Object invoke = initializer.initializer.invoke(extras);
                viewModel = invoke instanceof ViewModel ? (ViewModel) invoke : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // No match, or a match that produced a non-ViewModel, ends here with an exception naming
        // the class.
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
