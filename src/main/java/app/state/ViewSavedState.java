package app.state;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base class for view state that is saved to a {@link Parcel} and restored,
 * wrapping the state of the superclass.
 *
 * <p>{@link #EMPTY_STATE} stands in for a missing superclass state. It is written
 * without a nested state, and {@link #CREATOR} reads it back as the same instance.
 */
@SuppressLint("BanParcelableUsage")
@SuppressWarnings("NullableProblems")
public abstract class ViewSavedState implements Parcelable {
    /**
     * Only ever yields EMPTY_STATE; any other nested state in the parcel makes it throw.
     */
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ViewSavedStateCreator();

    @NonNull
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public final Parcelable superState;

    /**
     * Constructor for a state that wraps no superclass state.
     */
    public ViewSavedState() {
        // EMPTY_STATE is built here, so it writes no nested state and reads back through CREATOR.
        this.superState = null;
    }

    /**
     * Constructor called when reading from the parcel to restore the state.
     * A missing superclass state is replaced by {@link #EMPTY_STATE}.
     *
     * @param parcel A `Parcel` instance containing the state to be restored.
     * @param loader The class loader used to read the superclass state.
     */
    public ViewSavedState(final Parcel parcel, final ClassLoader loader) {
        final var superState = parcel.readParcelable(loader);
        // A missing nested state becomes EMPTY_STATE, so a restored state never holds null.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Constructor called by derived classes when creating their state objects, passing any existing state.
     *
     * @param superState The state to attach to this instance. {@link #EMPTY_STATE} is stored as `null`.
     * @throws IllegalArgumentException If `superState` is `null`.
     */
    public ViewSavedState(final Parcelable superState) {
        // Callers pass EMPTY_STATE rather than null to mean "no superclass state".
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Storing EMPTY_STATE as null makes writeToParcel write no nested state for it.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /**
     * @return `0`, as no special object types are marshaled.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass state to the parcel.
     *
     * @param out The `Parcel` in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be `0` or `PARCELABLE_WRITE_RETURN_VALUE`.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes null when superState is null, which is what CREATOR expects for EMPTY_STATE.
        out.writeParcelable(this.superState, flags);
    }

    protected static final class EmptyState extends ViewSavedState {
        public EmptyState() { super(); }
    }

    public static final class ViewSavedStateCreator implements Parcelable.ClassLoaderCreator<ViewSavedState> {
        /**
         * Reads the empty state from the parcel.
         *
         * @param parcel The Parcel to read the object's data from.
         * @return {@link #EMPTY_STATE}.
         * @throws IllegalStateException if the parcel holds a nested state.
         */
        @NonNull
        @Override
        public ViewSavedState createFromParcel(@NonNull final Parcel parcel) {
            // Reads without a class loader.
            return createFromParcel(parcel, null);
        }

        /**
         * Reads the empty state from the parcel with the given class loader.
         *
         * @param parcel The Parcel to read the object's data from.
         * @param classLoader The class loader used to read the nested state.
         * @return {@link #EMPTY_STATE}.
         * @throws IllegalStateException if the parcel holds a nested state.
         */
        @NonNull
        @Override
        public ViewSavedState createFromParcel(@NonNull final Parcel parcel, @Nullable final ClassLoader classLoader) {
            // A nested state means the parcel was not written by EMPTY_STATE.
            if (parcel.readParcelable(classLoader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return EMPTY_STATE;
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable class, with every entry
         *         initialized to null.
         */
        @NonNull
        @Override
        public ViewSavedState[] newArray(int size) {
            return new ViewSavedState[size];
        }
    }
}
