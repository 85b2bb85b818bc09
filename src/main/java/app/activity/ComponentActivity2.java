/*
 * Base Activity that exposes a LifecycleRegistry as its Lifecycle and routes key events to the
 * standard Activity dispatch. onCreate calls h0_2.b with this activity after the superclass setup.
 * onSaveInstanceState passes CREATED to the registry before the superclass saves state.
 * superDispatchKeyEvent lets other code reach Activity's own dispatchKeyEvent without going
 * through this class's override.
 */
package app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.h0_2;

import collection.KeyValueMap;

import viewcompat.KeyEventComponent;
import viewcompat.PropertyAnimator;
import viewcompat.ViewHelper;

import java.util.WeakHashMap;

public class ComponentActivity2 extends Activity implements LifecycleOwner, KeyEventComponent {
    public final LifecycleRegistry lifecycleRegistry;

    public ComponentActivity2() {
        new KeyValueMap<>();
        // The registry is created in the constructor, so getLifecycle never returns null, even
        // before onCreate.
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h0_2.b(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        KeyEvent.Callback decor = getWindow().getDecorView();
        if (decor != null) {
            // Only reads the shared view map; the key event is not handled here.
            WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animatorMap;
        }
        return superDispatchKeyEvent(event);
    }

    /**
     * Calls Activity's implementation directly. dispatchKeyEvent ends by delegating here.
     */
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Lifecycle.State state = Lifecycle.State.CREATED;
        LifecycleRegistry registry = this.lifecycleRegistry;
        // Both registry calls happen before super.onSaveInstanceState, so the CREATED step is
        // ordered ahead of writing the bundle.
        registry.e("markState");
        registry.h(state);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        KeyEvent.Callback decor = getWindow().getDecorView();
        if (decor != null) {
            // Only reads the shared view map; the key event is not handled here.
            WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animatorMap;
        }
        return super.dispatchKeyShortcutEvent(event);
    }
}
