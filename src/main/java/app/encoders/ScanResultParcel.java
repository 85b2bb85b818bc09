/*
 * Parcelable record of one scan result: status, two text forms, format, points, raw bytes, a flag,
 * a score and nine nested typed parcels. writeToParcel emits each field under ids 2 to 18, and
 * ScanResultCreator reads them back by id in any order, so the ids on both sides must stay in
 * step.
 */
package app.encoders;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class ScanResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ScanResultParcel> CREATOR = new ScanResultCreator();
    public UrlParcel url;
    public WifiParcel wifi;
    public byte[] rawBytes;
    public Point[] points;
    public String rawText;
    public String text;
    public EmailParcel email;
    public TwoStringParcel contact;
    public ClearUsernameBinding calendar;
    public int format;
    public DriverParcel driver;
    public GeoParcel geo;
    public double score;
    public TripleFieldParcel phone;
    public StringPairParcel sms;
    public int status;
    public boolean flag;

    /**
     * The argument order differs from the field declaration order, and ScanResultCreator passes
     * its values in exactly this parameter order.
     */
    public ScanResultParcel(int status, String text, String rawText, int format, Point[] points, WifiParcel wifi, EmailParcel email, TwoStringParcel contact, TripleFieldParcel phone, StringPairParcel sms, UrlParcel url, GeoParcel geo, ClearUsernameBinding calendar, DriverParcel driver, byte[] rawBytes, boolean flag, double score) {
        this.status = status;
        this.text = text;
        this.rawBytes = rawBytes;
        this.rawText = rawText;
        this.format = format;
        this.points = points;
        this.flag = flag;
        this.score = score;
        this.wifi = wifi;
        this.email = email;
        this.contact = contact;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.geo = geo;
        this.calendar = calendar;
        this.driver = driver;
    }

    /**
     * Leaves every reference null, the ints 0, score 0.0 and flag false until the fields are
     * assigned.
     */
    public ScanResultParcel() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // No field uses id 1. Points and nested parcels are written with the caller's flags, and
        // start must be passed to finishObjectHeader after id 18.
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        CoroutineScopeUtils.writeInt(out, 2, status);
        CoroutineScopeUtils.writeString(out, 3, text);
        CoroutineScopeUtils.writeString(out, 4, rawText);
        CoroutineScopeUtils.writeInt(out, 5, format);
        CoroutineScopeUtils.writeTypedArray(out, 6, points, flags);
        CoroutineScopeUtils.writeParcelable(out, 7, wifi, flags);
        CoroutineScopeUtils.writeParcelable(out, 8, email, flags);
        CoroutineScopeUtils.writeParcelable(out, 9, contact, flags);
        CoroutineScopeUtils.writeParcelable(out, 10, phone, flags);
        CoroutineScopeUtils.writeParcelable(out, 11, sms, flags);
        CoroutineScopeUtils.writeParcelable(out, 12, url, flags);
        CoroutineScopeUtils.writeParcelable(out, 13, geo, flags);
        CoroutineScopeUtils.writeParcelable(out, 14, calendar, flags);
        CoroutineScopeUtils.writeParcelable(out, 15, driver, flags);
        CoroutineScopeUtils.writeByteArray(out, 16, rawBytes);
        CoroutineScopeUtils.writeBoolean(out, 17, flag);
        CoroutineScopeUtils.writeDouble(out, 18, score);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
