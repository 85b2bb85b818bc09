/*
 * Sorts messages newest first by comparing the timestamps that
 * CommunicationsViewModel.getMessageTimestamp extracts from them.
 */
package app.communications;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class MessageTimestampComparator implements Comparator {
    @NonNull
    public final CommunicationsViewModel adapter;

    public MessageTimestampComparator(@NonNull final CommunicationsViewModel adapter) {
        this.adapter = adapter;
    }

    // orders messages by descending timestamp
    public final int compare(Object o1, Object o2) {
        // Elements must be Parcelable, or these casts throw ClassCastException.
        final long timestamp1 = CommunicationsViewModel.getMessageTimestamp((Parcelable) o1);
        final long timestamp2 = CommunicationsViewModel.getMessageTimestamp((Parcelable) o2);
        // For timestamps 100 and 200 the inner result is -1, which is negated to 1, so the newer
        // message sorts first. Negating only -1, 0 or 1 cannot overflow.
        return -(timestamp1 < timestamp2 ? -1 : (timestamp1 == timestamp2 ? 0 : 1));
    }
}
