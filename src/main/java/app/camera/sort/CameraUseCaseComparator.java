/*
 * Orders f0_2 entries for any Comparator-based sort by a small rank taken from the exact class
 * held in each entry's h field.
 */
package app.camera.sort;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.n_2;
import androidx.camera.core.s_2;

import java.util.Comparator;

public final class CameraUseCaseComparator implements Comparator<f0_2> {

    @NonNull
    public final CameraUseCaseSorter mSorter;


    public CameraUseCaseComparator(@NonNull CameraUseCaseSorter sorter) {
        this.mSorter = sorter;
    }

    @Override
    public final int compare(@NonNull f0_2 info1,
                       @NonNull f0_2 info2) {
        // Ranks are only 0, 1 or 2, so the difference stays between -2 and 2 and cannot overflow;
        // ranks 0 and 2 give -2, putting info1 first, and equal ranks give 0.
        return getValue(info1) - getValue(info2);
    }


    // Lower values sort first: n_2 first, MediaCodec and s_2 last.
    private int getValue(@NonNull f0_2 info) {
        Class<?> useCaseClass = info.h;
        if (useCaseClass == MediaCodec.class || useCaseClass == s_2.class) {
            return 2;
        }
        return useCaseClass == n_2.class ? 0 : 1;
    }
}
