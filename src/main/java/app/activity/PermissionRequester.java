/*
 * Wraps Activity permission and navigation calls and adds special handling for POST_NOTIFICATIONS
 * below Tiramisu, the platform level where that permission was introduced. shouldShowRationale and
 * requestPermissions screen out that permission there, then delegate to the nested Api23Impl,
 * Api28Impl and Api16Impl holders, which forward straight to the matching Activity methods. Before
 * a request is sent, an activity that implements RequestCodeValidator is asked to validate the
 * request code.
 */
package app.activity;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class PermissionRequester extends ContextCompat {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Below Tiramisu the notification permission always reports no rationale, and the activity
        // is not asked.
        if (!BuildCompat.isAtLeastT()) {
            if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return false;
            }
        }
        return Api23Impl.shouldShowRationale(activity, permission);
    }

    public static final class Api23Impl {
        public static boolean shouldShowRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        public static void requestPermissions(Activity activity,
                                              String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        /**
         * The listener arrives as Object and is cast here, so a listener of any other type throws
         * ClassCastException.
         */
        public static void notifySharedElementsReady(Object sharedElementListener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) sharedElementListener)
                    .onSharedElementsReady();
        }
    }

    public static final class Api28Impl {
        public static <T extends View> T requireViewById(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }

    public static final class Api16Impl {
        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }

        public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                                  Bundle options) {
            activity.startActivityForResult(intent, requestCode, options);
        }

        public static void startIntentSenderForResult(Activity activity, IntentSender intent,
                                                      int requestCode, Intent fillInIntent, int flagsMask, int flagsValues,
                                                      int extraFlags, Bundle options) throws IntentSender.SendIntentException {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags, options);
        }
    }

    public static void requestPermissions(Activity activity,
                                          String[] permissions, int requestCode) {

        // Indexes are collected rather than values, so each duplicate entry of the notification
        // permission is counted and skipped separately.
        Set<Integer> skipPermissionsIndexes = new HashSet<Integer>();
        for (int i = 0; i < permissions.length; i++) {

            // A null or empty entry fails the whole request before any filtering or platform call,
            // and the message shows the full array.
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }

            if (!BuildCompat.isAtLeastT()) {
                if (TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                    skipPermissionsIndexes.add(i);
                }
            }
        }

        // Example: three permissions, one of them POST_NOTIFICATIONS, on an older platform give a
        // skip count of 1 and a filtered array of length 2.
        int numberOfskippedPermissions = skipPermissionsIndexes.size();
        final String[] filteredPermissions;
        if (numberOfskippedPermissions > 0) {
            filteredPermissions = new String[permissions.length - numberOfskippedPermissions];
        } else {
            filteredPermissions = permissions;
        }

        if (numberOfskippedPermissions > 0) {
            // When every entry is skipped, for example a lone POST_NOTIFICATIONS below Tiramisu,
            // the method returns without calling the validator or the activity.
            if (numberOfskippedPermissions == permissions.length) {
                return;
            }

            // filteredIndex advances only for kept entries, so the filtered array keeps the
            // original order with no gaps.
            for (int i = 0, filteredIndex = 0; i < permissions.length; i++) {
                if (!skipPermissionsIndexes.contains(i)) {
                    filteredPermissions[filteredIndex++] = permissions[i];
                }
            }
        }

        // The validator runs just before the platform call, so any check it makes happens before
        // the request goes out.
        if (activity instanceof RequestCodeValidator) {
            ((RequestCodeValidator) activity).validateRequestCode();
        }
        Api23Impl.requestPermissions(activity, filteredPermissions, requestCode);
    }

    /**
     * Implemented by activities that check the request code before a permission request is sent.
     */
    public interface RequestCodeValidator {
        void validateRequestCode();
    }
}
