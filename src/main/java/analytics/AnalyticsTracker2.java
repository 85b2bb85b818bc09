/*
 * Reports each kind of analytics payload through one shared AnalyticsTracker, each with its own
 * labelled properties. Every track method builds an EventTrackingCallback from this wrapper, the
 * payload and the event. It turns the payload's fields into label and value pairs and passes the
 * event, payload, callback and pairs to tracker.track. Generic payloads go through
 * collectProperties instead, with the callback either wrapped in a UserIdCallback or passed
 * directly. The screen history is created once and shared with the tracker for the life of the
 * wrapper.
 */
package analytics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.login.LocationProvider;
import app.login.ParametersProvider;

public final class AnalyticsTracker2 {
    /**
     * The constructor gives this same instance to the tracker, so both hold one shared helper.
     */
    public final ScreenHistory helper;
    public final AnalyticsTracker tracker;

    public AnalyticsTracker2(ParametersProvider parametersProvider, LocationProvider locationProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        // The helper is created before the tracker because the tracker receives it as a
        // constructor argument.
        this.helper = new ScreenHistory();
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

    /**
     * The screens seen so far, shared with the tracker and the destination listener.
     */
    public final ScreenHistory getScreenHistory() {
        return this.helper;
    }

    /**
     * An event without extra data, for callers that hold this wrapper.
     */
    public final void sendPlainEvent(ControlEvent event) {
        trackGeneric(event, new AnalyticsPayload(null, null, 3));
    }

    public final void trackGeneric(ControlEvent event) {
        trackGeneric(event, new AnalyticsPayload(null, null, 3));
    }

    /**
     * logEvent, trackEvent and sendEvent are the names the screens send a generic event under; all
     * go through trackGeneric.
     */
    public final void logEvent(ControlEvent event) {
        trackGeneric(event, new AnalyticsPayload(null, null, 3));
    }

    public final void logEvent(ControlEvent event, AnalyticsPayload params) {
        trackGeneric(event, params);
    }

    public final void trackEvent(ControlEvent event, AnalyticsPayload params) {
        trackGeneric(event, params);
    }

    public final void sendEvent(ControlEvent event, AnalyticsPayload params) {
        trackGeneric(event, params);
    }

    public static void logEvent(AnalyticsTracker2 tracker, ControlEvent event) {
        sendPlainEvent(tracker, event);
    }

    public static void trackEvent(AnalyticsTracker2 tracker, ControlEvent event) {
        sendPlainEvent(tracker, event);
    }

    public static void track(AnalyticsTracker2 tracker, ControlEvent event) {
        sendPlainEvent(tracker, event);
    }

    /**
     * Drops the properties that have no value, so a missing NDC or rating is left out rather than
     * sent empty.
     */
    private static Map<String, String> withoutNullValues(Map<String, String> map) {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public final void trackTransaction(ControlEvent event, TransactionParams transactionParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, transactionParams, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The three transaction fields are sent under fixed labels, with the amount converted to
        // text by String.valueOf.
        tracker.track(event, transactionParams, callback, MapsKt.mapOf(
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
        tracker.track(event, accountParams, callback, MapsKt.mapOf(new Pair("Opportunity type", (String) accountParams.value)));
    }

    public final void trackConditions(ControlEvent event, ConditionsEvent conditions) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, conditions, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The whole conditions list becomes one String from CollectionsKt.o0 and is sent under a
        // single label.
        String conditionList = CollectionsKt.joinToString(conditions.conditions, ", ", "", "", -1, "...", null);
        tracker.track(event, conditions, callback, MapsKt.mapOf(new Pair("List of conditions", conditionList)));
    }

    public final void trackPharmacy(ControlEvent event, PharmacyEvent pharmacy) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, pharmacy, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // A null annualSavings, or a null latitude or longitude, stays a null value so the
        // property is left out instead of being sent with the text "null".
        tracker.track(event, pharmacy, callback, withoutNullValues(MapsKt.mapOf(
            new Pair("NDC", pharmacy.ndc),
            new Pair("Annual savings", pharmacy.annualSavings != null ? String.valueOf(pharmacy.annualSavings) : null),
            new Pair("Pharmacy geolocation", pharmacy.latitude == null || pharmacy.longitude == null ? null : pharmacy.latitude + ", " + pharmacy.longitude)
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
        tracker.track(event, patientCare, callback, withoutNullValues(MapsKt.mapOf(pairArr)));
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
        tracker.track(event, message, callback, MapsKt.mapOf(new Pair("Message ID", String.valueOf(message.messageId))));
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
        // Both fields are cast to Integer, and a null count or score is left out.
        tracker.track(event, providerSelect, callback, withoutNullValues(MapsKt.mapOf(
            new Pair("Number of opportunities", providerSelect.opportunityCount != null ? String.valueOf((Integer) providerSelect.opportunityCount) : null),
            new Pair("Score", providerSelect.score != null ? String.valueOf((Integer) providerSelect.score) : null)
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
        // A null latitude or longitude leaves the geolocation out.
        pairArr[2] = new Pair("Provider geolocation", provider.latitude == null || provider.longitude == null ? null : provider.latitude + ", " + provider.longitude);
        pairArr[3] = new Pair("Type of care", provider.typeOfCare);
        tracker.track(event, provider, callback, withoutNullValues(MapsKt.mapOf(pairArr)));
    }

    public final void trackPrice(ControlEvent event, TransactionParams priceParams) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventTrackingCallback callback = new EventTrackingCallback(this, priceParams, event);
        AnalyticsTracker tracker = this.tracker;
        tracker.getClass();
        // The TransactionParams fields are sent under price labels: amount as Price, transactionId
        // as NDC and transactionStatus as the days the prescription lasts.
        tracker.track(event, priceParams, callback, withoutNullValues(MapsKt.mapOf(
            new Pair("Price", String.valueOf(priceParams.amount)),
            new Pair("NDC", priceParams.transactionId),
            new Pair("Days prescription lasts", priceParams.transactionStatus)
        )));
    }
}
