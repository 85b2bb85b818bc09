package app.encoders;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class ScanResultCreator implements Parcelable.Creator {
    private static ScanResultParcel fromParcel(Parcel p) {
        int end = ParcelReader.validateHeader(p);
        int format = 0;
        Point[] points = null;
        EmailParcel email = null;
        ClearUsernameBinding calendar = null;
        DriverParcel driver = null;
        byte[] rawBytes = null;
        boolean flag = false;
        double score = 0.0d;
        int status = 0;
        String text = null;
        String rawText = null;
        WifiParcel wifi = null;
        TwoStringParcel contact = null;
        TripleFieldParcel phone = null;
        StringPairParcel sms = null;
        UrlParcel url = null;
        GeoParcel geo = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            switch ((char) header) {
                case '\u0002':
                    status = ParcelReader.readInt(p, header);
                    continue;
                case '\u0003':
                    text = ParcelReader.createString(p, header);
                    continue;
                case '\u0004':
                    rawText = ParcelReader.createString(p, header);
                    continue;
                case '\u0005':
                    format = ParcelReader.readInt(p, header);
                    continue;
                case '\u0006':
                    points = ParcelReader.createTypedArray(p, header, Point.CREATOR);
                    continue;
                case '\u0007':
                    wifi = ParcelReader.createParcelable(p, header, WifiParcel.CREATOR);
                    continue;
                case '\b':
                    email = ParcelReader.createParcelable(p, header, EmailParcel.CREATOR);
                    continue;
                case '\t':
                    contact = ParcelReader.createParcelable(p, header, TwoStringParcel.CREATOR);
                    continue;
                case '\n':
                    phone = ParcelReader.createParcelable(p, header, TripleFieldParcel.CREATOR);
                    continue;
                case '\u000b':
                    sms = ParcelReader.createParcelable(p, header, StringPairParcel.CREATOR);
                    continue;
                case '\f':
                    url = ParcelReader.createParcelable(p, header, UrlParcel.CREATOR);
                    continue;
                case '\r':
                    geo = ParcelReader.createParcelable(p, header, GeoParcel.CREATOR);
                    continue;
                case '\u000e':
                    calendar = ParcelReader.createParcelable(p, header, ClearUsernameBinding.CREATOR);
                    continue;
                case '\u000f':
                    driver = ParcelReader.createParcelable(p, header, DriverParcel.CREATOR);
                    continue;
                case '\u0010':
                    rawBytes = ParcelReader.createByteArray(p, header);
                    continue;
                case '\u0011':
                    flag = ParcelReader.readBoolean(p, header);
                    continue;
                case '\u0012':
                    score = ParcelReader.readDouble(p, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(p, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        return new ScanResultParcel(status, text, rawText, format, points, wifi, email, contact, phone, sms, url, geo, calendar, driver, rawBytes, flag, score);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScanResultParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        return fromParcel(p);
    }
}
