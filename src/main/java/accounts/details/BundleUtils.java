package accounts.details;

import android.os.Bundle;

/**
 * The check the navigation Args classes make before reading an argument: the bundle gets the
 * class loader of the Args class (so Parcelable and Serializable arguments can be read) and is
 * asked whether it holds the key. The Args classes name this check under several names; all of
 * them do the same.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** True when the bundle holds key; name is the parameter name, for the null check. */
    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean checkArgumentPresent(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasKey(bundle, name, argsClass, key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasKey(bundle, name, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasKey(bundle, name, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasKey(bundle, name, argsClass, key);
    }

    public static boolean a(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasKey(bundle, name, argsClass, key);
    }
}
