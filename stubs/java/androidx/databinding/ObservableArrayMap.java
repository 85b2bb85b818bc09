// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

import androidx.collection.ArrayMap;

/** An ArrayMap that tells its callbacks the key whose entry was put, changed or removed. */
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                public void onNotifyCallback(OnMapChangedCallback callback, ObservableMap sender, int unused, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnMapChangedCallback, ObservableMap, Object> listeners;

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (listeners == null) {
            listeners = new CallbackRegistry<>(NOTIFIER);
        }
        listeners.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (listeners != null) {
            listeners.remove(callback);
        }
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            notifyChange(null);
        }
    }

    @Override
    public V put(K key, V value) {
        super.put(key, value);
        notifyChange(key);
        return value;
    }

    /** remove(key), removeAll and retainAll all come through here. */
    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V value = super.removeAt(index);
        if (value != null) {
            notifyChange(key);
        }
        return value;
    }

    @Override
    public V setValueAt(int index, V value) {
        K key = keyAt(index);
        V oldValue = super.setValueAt(index, value);
        notifyChange(key);
        return oldValue;
    }

    private void notifyChange(Object key) {
        if (listeners != null) {
            listeners.notifyCallbacks(this, 0, key);
        }
    }
}
