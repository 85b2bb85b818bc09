package app.extensions;

/**
 * Told that something it shows has changed and is ready to be shown again (the filter dialog's
 * adapter, when a group is expanded or collapsed).
 */
public interface ReadyListener {
    void onReady();
}
