/*
 * Pharmacy payload with savings and coordinates. If bit 16 of flags is set, for example flags 16,
 * the parameter is dropped and null is passed; with flags 0 it is kept. The screen is always null.
 */
package analytics;

public final class PharmacyEvent extends AnalyticsPayload {

    public final String ndc;
    public final Double annualSavings;
    public final Double latitude;
    public final Double longitude;

    public PharmacyEvent(String ndc, Double annualSavings, Double latitude, Double longitude, String parameter, int flags) {
        super( (flags & 16) != 0 ? null : parameter, null);
        this.ndc = ndc;
        this.annualSavings = annualSavings;
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
