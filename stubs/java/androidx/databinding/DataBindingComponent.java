// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/**
 * Handed to every binding; the app declares no binding adapters that need an instance, so it has no
 * members.
 */
public interface DataBindingComponent {
}
