/*
 * A LoadableRequest whose constructor always passes true to its superclass.
 */
package app.extensions;

public final class StickyEventLiveData<T> extends LoadableRequest<T> {
    public StickyEventLiveData() {
        super(true);
    }
}
