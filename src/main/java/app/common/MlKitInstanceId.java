/*
 * Provides an identifier stored in private shared preferences, created on first request. The
 * static COMPONENT spec registers the class with two required dependencies and hands construction
 * to AssetRegistrar.
 */
package app.common;

import android.content.Context;

import components.ComponentSpec;
import components.DependencySpec;

import java.util.UUID;

public final class MlKitInstanceId {
    public static final ComponentSpec<?> COMPONENT;

    public final Context appContext;

    public MlKitInstanceId(Context context) {
        this.appContext = context;
    }

    static {
        ComponentSpec.Builder builder = ComponentSpec.builder(MlKitInstanceId.class);
        builder.add(DependencySpec.required(KitContext.class));
        builder.add(DependencySpec.required(Context.class));
        builder.factory = AssetRegistrar.INSTANCE;
        COMPONENT = builder.build();
    }

    /**
     * Synchronized so that concurrent first calls on one instance cannot each generate and return
     * a different UUID. apply() writes to disk asynchronously, but the in-memory preferences
     * already hold the new value for later reads.
     */
    public final synchronized String getInstanceId() {
        String storedId = this.appContext.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (storedId != null) {
            return storedId;
        } else {
            String newId = UUID.randomUUID().toString();
            this.appContext.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
            return newId;
        }
    }

}
