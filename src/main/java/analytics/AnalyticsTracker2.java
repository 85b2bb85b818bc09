/*
 * Reports each kind of analytics payload through one shared AnalyticsTracker, each with its own
 * labelled properties. Every track method builds an EventTrackingCallback from this wrapper, the
 * payload and the event. It turns the payload's fields into label and value pairs and passes the
 * event, payload, callback and pairs to tracker.track. Generic payloads go through
 * collectProperties instead, with the callback either wrapped in a UserIdCallback or passed
 * directly. The e1_2 helper is created once and shared with the tracker for the life of the
 * wrapper.
 */
package analytics;

import androidx.camera.core.impl.e1_2;

import ba.CoroutineScopeUtils;

import com.google.firebase.crashlytics.internal.common.w0_2;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import p2.DateFormats;

import kotlin.jvm.internal.Intrinsics;

import app.login.LocationProvider;
import app.login.ParametersProvider;

public final class AnalyticsTracker2 {
    /**
     * The constructor gives this same instance to the tracker, so both hold one shared helper.
     */
    public final e1_2 helper;
    public final AnalyticsTracker tracker;

    public AnalyticsTracker2(ParametersProvider parametersProvider, LocationProvider locationProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        // The helper is created before the tracker because the tracker receives it as a
        // constructor argument.
        this.helper = new e1_2();
        this.tracker = new AnalyticsTracker(parametersProvider, locationProvider, this.helper);
    }

    /**
     * Static shortcut for events without extra data; the payload is built from two null arguments
     * and the constant 3.
     */
    public static void sendPlainEvent(AnalyticsTracker2 tracker, ControlEvent event) {
        tracker.trackGeneric(event, new AnalyticsPayload(null, null, 3));
    }

    /**
     * Same shortcut for AnalyticsEventType events, but it goes through sendWithParams, so no
     * UserIdCallback wraps the callback.
     */
    public static void sendPlainEventAlt(AnalyticsTracker2 tracker, AnalyticsEventType event) {
        tracker.sendWithParams(event, new AnalyticsPayload(null, null, 3));
    }

    public final void trackTransaction(ControlEvent event, TransactionParams transactionParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, transactionParams, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The three transaction fields are sent under fixed labels, with the amount converted to
        // text by String.valueOf.
        tracker.track(event, transactionParams, callback, MapsKt.K(
            new Pair("Transaction ID", transactionParams.transactionId),
            new Pair("Transaction Amount", String.valueOf(transactionParams.amount)),
            new Pair("Transaction Status", transactionParams.transactionStatus)
        ));
    }

    public final void trackOpportunity(ControlEvent event, AccountParams accountParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, accountParams, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The payload's value is cast to String, so a non-null value of any other type throws
        // ClassCastException before anything is tracked.
        tracker.track(event, accountParams, callback, w0_2.u(new Pair("Opportunity type", (String) accountParams.value)));
    }

    public final void trackConditions(ControlEvent event, ConditionsEvent conditions) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, conditions, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The whole conditions list becomes one String from CollectionsKt.o0 and is sent under a
        // single label.
        String conditionList = CollectionsKt.o0(conditions.conditions, null, null, null, 0, null, 63);
        tracker.track(event, conditions, callback, w0_2.u(new Pair("List of conditions", conditionList)));
    }

    public final void trackPharmacy(ControlEvent event, PharmacyEvent pharmacy) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, pharmacy, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // String concatenation and String.valueOf turn nulls into the text "null": a latitude of
        // 40.7 with a null longitude gives "40.7, null", and a null annualSavings gives "null".
        tracker.track(event, pharmacy, callback, CoroutineScopeUtils.i(MapsKt.K(
            new Pair("NDC", pharmacy.ndc),
            new Pair("Annual savings", String.valueOf(pharmacy.annualSavings)),
            new Pair("Pharmacy geolocation", pharmacy.latitude + ", " + pharmacy.longitude)
        )));
    }

    public final void trackPatientCare(ControlEvent event, PatientCareEvent patientCare) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, patientCare, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // Seven properties are filled in order, and the patient age is computed between the third
        // and the fourth.
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair("Type of care", patientCare.typeOfCare);
        pairArr[1] = new Pair("Type of procedure", patientCare.procedureType);
        pairArr[2] = new Pair("Specialty", patientCare.specialty);
        SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
        Date birthDate = patientCare.birthDate;
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        // calendar2 holds the current time and calendar3 the birth date; get(1) reads the
        // Calendar.YEAR field on each.
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(birthDate);
        // Example: a year difference of 30, with the current month March and the birth month June,
        // drops to 29 at the check below; with the same month and day it stays 30.
        int age = calendar2.get(1) - calendar3.get(1);
        // one year less while this year's birthday is still ahead
        if (calendar2.get(Calendar.MONTH) < calendar3.get(Calendar.MONTH)
                || (calendar2.get(Calendar.MONTH) == calendar3.get(Calendar.MONTH)
                && calendar2.get(Calendar.DAY_OF_MONTH) < calendar3.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth date in the future gives a negative age, and that value is sent unchanged.
        pairArr[3] = new Pair("Patient age", String.valueOf(age));
        pairArr[4] = new Pair("Patient gender", patientCare.gender);
        pairArr[5] = new Pair("Zip code", patientCare.zipCode);
        pairArr[6] = new Pair("Radius", patientCare.radius);
        tracker.track(event, patientCare, callback, CoroutineScopeUtils.i(MapsKt.K(pairArr)));
    }

    public final void trackGeneric(ControlEvent event, AnalyticsPayload params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        // No labelled pairs are built here; collectProperties gets the payload itself, and the
        // callback is wrapped in a UserIdCallback bound to the tracker.
        EventTrackingCallback callback = new EventTrackingCallback(this, params, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        tracker.collectProperties(event, params, new UserIdCallback(tracker, callback));
    }

    public final void trackMessage(ControlEvent event, MessageEvent message) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, message, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        tracker.track(event, message, callback, w0_2.u(new Pair("Message ID", String.valueOf(message.messageId))));
    }

    public final void sendWithParams(AnalyticsEventType event, AnalyticsPayload params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        EventTrackingCallback callback = new EventTrackingCallback(this, params, event);
        // Unlike trackGeneric, this passes the callback straight to collectProperties without a
        // UserIdCallback around it.
        tracker.collectProperties(event, params, callback);
    }

    public final void trackScore(AnalyticsEventType event, ProviderSelectEvent providerSelect) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, providerSelect, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // Both fields are cast to Integer, and a null count or score is sent as the text "null".
        tracker.track(event, providerSelect, callback, CoroutineScopeUtils.i(MapsKt.K(
            new Pair("Number of opportunities", String.valueOf((Integer) providerSelect.opportunityCount)),
            new Pair("Score", String.valueOf((Integer) providerSelect.score))
        )));
    }

    public final void trackProvider(AnalyticsEventType event, ProviderEvent provider) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, provider, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        Pair[] pairArr = new Pair[4];
        Double serviceRating = provider.serviceRating;
        String str = null;
        // A null rating stays a null value here instead of becoming the text "null" as
        // String.valueOf would produce.
        String string = serviceRating != null ? serviceRating.toString() : null;
        pairArr[0] = new Pair("Provider service rating", string);
        Double costRating = provider.costRating;
        if (costRating != null) {
            str = costRating.toString();
        }
        pairArr[1] = new Pair("Provider cost rating", str);
        // Null coordinates still show up as "null" inside the geolocation text.
        pairArr[2] = new Pair("Provider geolocation", provider.latitude + ", " + provider.longitude);
        pairArr[3] = new Pair("Type of care", provider.typeOfCare);
        tracker.track(event, provider, callback, CoroutineScopeUtils.i(MapsKt.K(pairArr)));
    }

    public final void trackPrice(ControlEvent event, TransactionParams priceParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, priceParams, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The TransactionParams fields are sent under price labels: amount as Price, transactionId
        // as NDC and transactionStatus as the days the prescription lasts.
        tracker.track(event, priceParams, callback, CoroutineScopeUtils.i(MapsKt.K(
            new Pair("Price", String.valueOf(priceParams.amount)),
            new Pair("NDC", priceParams.transactionId),
            new Pair("Days prescription lasts", priceParams.transactionStatus)
        )));
    }
}
