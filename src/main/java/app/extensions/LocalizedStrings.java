package app.extensions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.repository.model.login.LanguageStringsList;
import com.flex.fismobile.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import app.common.AssetRegistrar;
import app.databinding.ElectronicReadCardBinding;
import app.databinding.ElectronicReadPanelBinding;
import app.databinding.ElectronicReadViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedStrings {
    public static final String getNotificationPartTwo(Context context, int type) {
        if (type == 1) {
            String string = context.getString(R.string.notification_part_two);
            return string;
        } else {
            String string2 = context.getString(R.string.notifications_part_two);
            return string2;
        }
    }
    public static final Bitmap scaleDownBitmap(Bitmap bitmap) {
        int maxSize = 4192;
        if (bitmap.getWidth() <= maxSize && bitmap.getHeight() <= maxSize) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        double ratio = (double) maxSize / (width < height ? height : width);
        int newWidth = (int) (bitmap.getWidth() * ratio);
        int newHeight = (int) (ratio * bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        if (!Intrinsics.areEqual(bitmap, scaledBitmap)) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }
    public static final void setButtonEnabledState(Button button, boolean isActive) {
        if (button != null) {
            button.setEnabled(isActive);
        }
        if (button != null) {
            int iconResource = isActive ? R.drawable.rounded_button : R.drawable.rounded_button_disabled;
            button.setBackgroundResource(iconResource);
        }
    }
    public static final String encodeBitmapToBase64(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return null;
        }
        Bitmap scaledBitmap = scaleDownBitmap(bitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        String encoded;
        try {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(byteArrayOutputStream, throwable);
            throw throwable;
        }
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        return encoded;
    }
    public static final void applyElectronicReadStateToView(Context context, ElectronicReadViewBinding binding, boolean isRead) {
        if (isRead) {
            TextView textView = binding != null ? binding.messageText : null;
            if (textView != null) {
                textView.setText(context != null ? context.getString(R.string.electronic_read_again_message) : null);
            }
            ImageView imageView = binding != null ? binding.readIcon : null;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                View view = binding.readLayout;
                if (view != null) {
                    view.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_selected);
                }
                setSubmitButtonState(binding, true);
            }
        } else {
            TextView textView = binding != null ? binding.messageText : null;
            if (textView != null) {
                textView.setText(context != null ? context.getString(R.string.electronic_read_agree_message) : null);
            }
            ImageView imageView = binding != null ? binding.readIcon : null;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (binding != null) {
                View view2 = binding.readLayout;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_unselected);
                }
                setSubmitButtonState(binding, false);
            }
        }
    }
    public static final void applyElectronicReadStateToCard(Context context, ElectronicReadCardBinding binding, boolean isRead) {
        applyReadStateViews(context, binding != null ? binding.readText : null, binding != null ? binding.readIcon : null,
                binding != null ? binding.readLayout : null, binding != null ? binding.submitButton : null, isRead);
    }
    public static final void applyElectronicReadStateToPanel(Context context, ElectronicReadPanelBinding binding, boolean isRead) {
        applyReadStateViews(context, binding != null ? binding.readText : null, binding != null ? binding.readIcon : null,
                binding != null ? binding.readLayout : null, binding != null ? binding.submitButton : null, isRead);
    }
    public static final void setSubmitButtonState(ElectronicReadViewBinding binding, boolean isRead) {
        if (isRead) {
            View view = binding != null ? binding.submitButton : null;
            if (view != null) {
                view.setEnabled(true);
            }
            if (binding != null) {
                View view2 = binding.submitButton;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.rounded_button);
                }
            }
        } else {
            View view = binding != null ? binding.submitButton : null;
            if (view != null) {
                view.setEnabled(false);
            }
            if (binding != null) {
                View view2 = binding.submitButton;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.rounded_button_disabled);
                }
            }
        }
    }
    public static final String formatPhoneNumber(String phoneNumber, String fallback) {
        String formattedNumber;
        if (phoneNumber != null && !StringsKt.isBlank(phoneNumber)) {
            if (phoneNumber.length() == 10) {
                String substring = phoneNumber.substring(0, 3);
                String substring2 = phoneNumber.substring(3, 6);
                String substring3 = phoneNumber.substring(6);
                formattedNumber = "(" + substring + ") " + substring2 + "-" + substring3;
            } else {
                formattedNumber = phoneNumber;
            }
            return formattedNumber;
        }
        return fallback;
    }
    public static final String getLanguageString(String key) {
        SharedPreferences sharedPref = DeviceUtils.preferences;
        String json = DeviceUtils.languagePreferences.getString("language_strings", null);
        TypeToken<?> listType = new LanguageListToken();
        List<LanguageStringsList> response = (List<LanguageStringsList>) new Gson().fromJson(json, listType.getType());
        List<LanguageStringsList> blobList = response;
        if (blobList == null || blobList.isEmpty()) {
            SharedPreferences.Editor editor = DeviceUtils.statusPreferences.edit();
            editor.putBoolean("BLOB_STORAGE_STATUS", true);
            editor.apply();
            editor.apply();
            return "";
        }
        String str = "";
        SharedPreferences.Editor editor = DeviceUtils.statusPreferences.edit();
        editor.putBoolean("BLOB_STORAGE_STATUS", false);
        editor.apply();
        editor.apply();
        Collection result = new ArrayList();
        for (int index = 0; index < blobList.size(); index++) {
            LanguageStringsList lang = response.get(index);
            String stringKey = lang != null ? lang.getStringKey() : null;
            if (Intrinsics.areEqual(stringKey, key)) {
                result.add(index);
            }
        }
        // The last matching entry wins; a missing value resets the result
        for (Object value : result) {
            LanguageStringsList lang = response.get(((Number) value).intValue());
            String stringValue = lang != null ? lang.getStringValue() : null;
            if (stringValue != null) {
                str = stringValue;
            } else {
                str = "";
            }
        }
        return str;
    }
    /**
     * The same lookup as getLanguageString, under the shorter names most callers use.
     */
    public static final String get(String key) {
        return getLanguageString(key);
    }

    public static final String getString(String key) {
        return getLanguageString(key);
    }

    public static final void applyReadStateViews(Context context, TextView textView, ImageView imageView, LinearLayout linearLayout, Button view, boolean isRead) {
        if (isRead) {
            if (textView != null) {
                textView.setText(context != null ? context.getString(R.string.electronic_read_again_message) : null);
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (linearLayout != null) {
                linearLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_selected);
            }
            setButtonEnabledState(view, true);
            return;
        }
        if (textView != null) {
            textView.setText(context != null ? context.getString(R.string.electronic_read_agree_message) : null);
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (linearLayout != null) {
            linearLayout.setBackgroundResource(R.drawable.button_action_outline_bg_no_curve_unselected);
        }
        setButtonEnabledState(view, false);
    }
    public static final boolean isOtpMismatchError(ApiException apiException) {
        if (apiException.getErrorResponse().getCode() != 500 && apiException.getErrorResponse().getCode() != 403) {
            return false;
        }
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return StringsKt.contains(description, "OTP doesn't match", true)
                || StringsKt.contains(description, "OTPEmail doesn't match", true);
    }
    public static final boolean isExceedNumberError(ApiException apiException) {
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return StringsKt.contains(description, "Exceed number", true);
    }
    public static final boolean isReasonCode1204Error(ApiException apiException) {
        if (apiException.getErrorResponse().getCode() != 500) {
            return false;
        }
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return StringsKt.contains(description, "1204", false);
    }
    public static final boolean isSessionTimeoutError(ApiException apiException) {
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return StringsKt.contains(description, "Reason Code: 1203", true)
                || StringsKt.contains(description, "Reason Code: 1304", true)
                || StringsKt.contains(description, "Authentication time out", true);
    }
    public static final boolean isTooManyAttemptsError(ApiException e) {
        if (e.getErrorResponse().getCode() != 403) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return StringsKt.contains(desc, "Too many attempts", true);
    }
    public static final boolean isUnauthorizedError(ApiException e) {
        if (e.getErrorResponse().getCode() != 401) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return StringsKt.equals(desc, "Unauthorized", true);
    }
    public static final boolean isUnauthorizedServerError(ApiException e) {
        if (e.getErrorResponse().getCode() != 500) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return StringsKt.equals(desc, "Unauthorized", true);
    }
    public static final boolean isAccountLockedError(ApiException e) {
        if (e.getErrorResponse().getCode() != 500
                && e.getErrorResponse().getCode() != 401
                && e.getErrorResponse().getCode() != 403) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return isLockedAccountMessage(desc);
    }

    /**
     * True when the text is one of the server's locked-account messages, matched as
     * isAccountLockedError matches a description; a null text is not one.
     */
    public static final boolean isLockedAccountMessage(String message) {
        if (message == null) return false;
        return StringsKt.contains(message, "User account is locked out.", true)
                || StringsKt.contains(message, "User is locked out", true)
                || StringsKt.contains(message, "Account is no longer active", true);
    }

    public static final void loadAssetOrStringResource(WebView view, int stringResId, String assetPath) {
        if (AssetRegistrar.assetExists(assetPath)) {
            try {
                view.loadUrl("file:///android_asset/".concat(assetPath));
                return;
            } catch (Throwable ignored) {
            }
        }
        loadStringResourceAsHtml(view, stringResId);
    }

    public static final void loadAssetOrHtml(WebView view, String htmlData, String assetPath) {
        if (AssetRegistrar.assetExists(assetPath)) {
            try {
                view.loadUrl("file:///android_asset/".concat(assetPath));
                return;
            } catch (Throwable ignored) {
            }
        }
        loadHtmlData(view, htmlData);
    }

    public static final void loadHtmlData(WebView view, String htmlData) {
        view.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }

    public static final void loadAssetOrThrow(WebView view, String assetPath) {
        try {
            if (!AssetRegistrar.assetExists(assetPath)) {
                throw new FileNotFoundException("Unable to find asset ".concat(assetPath));
            }
            view.loadUrl("file:///android_asset/".concat(assetPath));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void loadStringResourceAsHtml(WebView view, int stringResId) {
        String html = view.getResources().getString(stringResId);
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void loadSanitizedHtml(WebView view, String html) {
        String content = html != null ? StringsKt.trim((CharSequence) html).toString() : null;
        if (content == null) {
            content = "";
        }
        String replaced = StringsKt.replace(content, "\\u0009", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
        content = StringsKt.replace(replaced, "\\/", "/", false);
        replaced = StringsKt.replace(content, "\"", "", false);
        content = StringsKt.replace(replaced, "<#cdata-section>", "", false);

        if (view != null) {
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    public static final Bitmap decodeScaledBitmap(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(boundsStream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(boundsStream, null);

            int imgHeight = options.outHeight;
            int imgWidth = options.outWidth;
            int maxSize = 4192;

            int inSampleSize = 1;
            if (imgHeight > maxSize || imgWidth > maxSize) {
                int heightRatio = Math.round(imgHeight / (float) maxSize);
                int widthRatio = Math.round(imgWidth / (float) maxSize);
                inSampleSize = Math.max(heightRatio, widthRatio);
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = inSampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(inputStream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(inputStream, null);
            return bitmap != null ? scaleDownBitmap(bitmap) : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String maskAllButLastFour(String input) {
        if (input == null) {
            return "";
        }

        int maskLength = input.length() - 4;
        if (maskLength > 0) {
            String maskedPortion = StringsKt.repeat("*", maskLength);
            String visiblePortion = input.substring(maskLength);
            return maskedPortion + visiblePortion;
        }
        return input;
    }

    public static final String maskEmailAddress(String input) {
        if (input == null || StringsKt.isBlank(input)) {
            return null;
        }

        if (!StringsKt.contains(input, "@", false)) {
            return input;
        }

        List parts = StringsKt.split(input, new String[]{"@"}, false, 0);
        String maskedLocalPart;
        if (parts.size() >= 2) {
            String localPart = (String) parts.get(0);
            if (localPart.length() < 5) {
                maskedLocalPart = localPart.charAt(0) + StringsKt.repeat("*", 3);
            } else if (localPart.length() >= 8) {
                String prefix = localPart.charAt(0) + StringsKt.repeat("*", localPart.length() - 4);
                String suffix = localPart.substring(localPart.length() - 3, localPart.length());
                maskedLocalPart = prefix + suffix;
            } else {
                String prefix = localPart.charAt(0) + StringsKt.repeat("*", 3);
                String suffix = localPart.substring(4, localPart.length());
                maskedLocalPart = prefix + suffix;
            }
        } else {
            maskedLocalPart = "****";
        }

        String domain = parts.size() == 1 ? "" : (String) parts.get(1);
        return maskedLocalPart + "@" + domain;
    }

    public static final String maskPhoneNumberDigits(String input) {
        if (input == null || StringsKt.isBlank(input)) {
            return null;
        }

        Pattern digitPattern = Pattern.compile("[^0-9]");
        Matcher matcher = digitPattern.matcher(input);
        String digitsOnly = matcher.replaceAll("");

        String lastFourDigits;
        if (digitsOnly.length() < 4) {
            lastFourDigits = StringsKt.repeat("*", 4 - digitsOnly.length()) + digitsOnly;
        } else {
            lastFourDigits = digitsOnly.substring(digitsOnly.length() - 4, digitsOnly.length());
        }

        return "(***) *** - " + lastFourDigits;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
