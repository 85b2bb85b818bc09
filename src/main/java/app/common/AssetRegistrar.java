/*
 * Acts as the component factory that builds an MlKitInstanceId from the container's Context. It
 * also checks whether a path exists among the application's packaged assets.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;

import com.zenrador.fismobile.SmartHsaApplication;

import components.ComponentContainer;
import components.ComponentFactory;
import kotlin.collections.ArraysKt;

public final class AssetRegistrar implements ComponentFactory {

    public static final AssetRegistrar INSTANCE = new AssetRegistrar();

    @Override
    public Object createComponent(ComponentContainer component) {
        return new MlKitInstanceId(component.get(Context.class));
    }

    /**
     * A path with no slash is treated as a directory and counts only if listing it gives at least
     * one entry. Otherwise the parent is listed and must contain the last segment, so for
     * "fonts/a.ttf" the listing of "fonts" must include "a.ttf". Listing errors are rethrown
     * unchecked.
     */
    public static boolean assetExists(String path) {
        try {
            int separator = path.lastIndexOf("/");
            if (separator < 0) {
                String[] entries = SmartHsaApplication.Companion.getInstance().getAssets().list(path);
                if (entries == null || entries.length == 0) return false;
            } else {
                AssetManager assets = SmartHsaApplication.Companion.getInstance().getAssets();
                String[] entries = assets.list(path.substring(0, separator));
                if (entries == null) return false;
                String name = path.substring(separator + 1);
                if (!ArraysKt.contains(entries, name)) return false;
            }

            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
