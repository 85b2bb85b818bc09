/*
 * Supplies a value through zza by fetching the supplier held in q9_2.i and returning its a().
 * EMPTY and DEFAULT are two distinct shared instances.
 */
package util;

import app.measurement.MeasurementFlags;
import app.measurement.ValueSupplier;

import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.t9_2;

import geometry.PathTarget;

import java.util.List;

public class PlaceholderConfig implements ValueSupplier {

    public static final PlaceholderConfig EMPTY = new PlaceholderConfig();
    public static final PlaceholderConfig DEFAULT = new PlaceholderConfig();

    public void configure(float first, float second, PathTarget path) {
        throw null;
    }

    @Override
    public Object zza() {
        List flags = MeasurementFlags.LIST;
        return ((t9_2) q9_2.i.zza()).a();
    }
}
