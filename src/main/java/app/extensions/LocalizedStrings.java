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

import app.encoders.CloseableKt;
import i0.TextCombiner;
import i0.TextJoiner;
import j0.MaskBuilder;
import j0.PhoneNumberFormatter;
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
        if (phoneNumber != null && !fi.k_2.H0(phoneNumber)) {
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
        TypeToken<List<LanguageStringsList>> listType = new LanguageListToken();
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
        wf.f_2 indices = ja.t_2.q(blobList);
        Collection result = new ArrayList();
        wf.g_2 indexIterator = indices.iterator();
        while (indexIterator.j) {
            Object index = indexIterator.next();
            LanguageStringsList lang = response.get(((Number) index).intValue());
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
        return fi.o_2.P0(description, "OTP doesn't match", true)
                || fi.o_2.P0(description, "OTPEmail doesn't match", true);
    }
    public static final boolean isExceedNumberError(ApiException apiException) {
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return fi.o_2.P0(description, "Exceed number", true);
    }
    public static final boolean isReasonCode1204Error(ApiException apiException) {
        if (apiException.getErrorResponse().getCode() != 500) {
            return false;
        }
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return fi.o_2.P0(description, "1204", false);
    }
    public static final boolean isSessionTimeoutError(ApiException apiException) {
        String description = apiException.getErrorResponse().getDescription();
        if (description == null) {
            description = "";
        }
        return fi.o_2.P0(description, "Reason Code: 1203", true)
                || fi.o_2.P0(description, "Reason Code: 1304", true)
                || fi.o_2.P0(description, "Authentication time out", true);
    }
    public static final boolean isTooManyAttemptsError(ApiException e) {
        if (e.getErrorResponse().getCode() != 403) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return fi.o_2.P0(desc, "Too many attempts", true);
    }
    public static final boolean isUnauthorizedError(ApiException e) {
        if (e.getErrorResponse().getCode() != 401) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return fi.k_2.G0(desc, "Unauthorized", true);
    }
    public static final boolean isUnauthorizedServerError(ApiException e) {
        if (e.getErrorResponse().getCode() != 500) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return fi.k_2.G0(desc, "Unauthorized", true);
    }
    public static final boolean isAccountLockedError(ApiException e) {
        if (e.getErrorResponse().getCode() != 500
                && e.getErrorResponse().getCode() != 401
                && e.getErrorResponse().getCode() != 403) return false;
        String desc = e.getErrorResponse().getDescription();
        if (desc == null) desc = "";
        return fi.o_2.P0(desc, "User account is locked out.", true)
                || fi.o_2.P0(desc, "User is locked out", true)
                || fi.o_2.P0(desc, "Account is no longer active", true);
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
        view.loadDataWithBaseURL(null, htmlData, "text/html", fi.a_2.b.displayName(), null);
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
        view.loadDataWithBaseURL(null, html, "text/html", fi.a_2.b.displayName(), null);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void loadSanitizedHtml(WebView view, String html) {
        String content = html != null ? fi.g_2.z0(html) : null;
        if (content == null) {
            content = "";
        }
        String replaced = fi.k_2.K0(false, content, "\\u0009", "&nbsp;&nbsp;&nbsp;&nbsp;");
        content = fi.k_2.K0(false, replaced, "\\/", "/");
        replaced = fi.k_2.K0(false, content, "\"", "");
        content = fi.k_2.K0(false, replaced, "<#cdata-section>", "");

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
            BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, options);

            int imgHeight = options.outHeight;
            int imgWidth = options.outWidth;
            int maxSize = 4192;

            int inSampleSize = 1;
            if (imgHeight > maxSize || imgWidth > maxSize) {
                int heightRatio = ja.t_2.M(imgHeight / (float) maxSize);
                int widthRatio = ja.t_2.M(imgWidth / (float) maxSize);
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
            String maskedPortion = fi.k_2.J0(maskLength, "*");
            String visiblePortion = input.substring(maskLength);
            return maskedPortion + visiblePortion;
        }
        return input;
    }

    public static final String maskEmailAddress(String input) {
        if (input == null || fi.k_2.H0(input)) {
            return null;
        }

        if (!fi.o_2.P0(input, "@", false)) {
            return input;
        }

        List parts = fi.o_2.h1(input, new String[]{"@"});
        String maskedLocalPart;
        if (parts.size() >= 2) {
            String localPart = (String) parts.get(0);
            if (localPart.length() < 5) {
                maskedLocalPart = localPart.charAt(0) + fi.k_2.J0(3, "*");
            } else if (localPart.length() >= 8) {
                String prefix = localPart.charAt(0) + fi.k_2.J0(localPart.length() - 4, "*");
                String suffix = localPart.substring(localPart.length() - 3, localPart.length());
                maskedLocalPart = TextCombiner.combine(prefix, suffix);
            } else {
                String prefix = localPart.charAt(0) + fi.k_2.J0(3, "*");
                String suffix = localPart.substring(4, localPart.length());
                maskedLocalPart = MaskBuilder.builderOf(prefix).append(suffix).toString();
            }
        } else {
            maskedLocalPart = "****";
        }

        String domain = parts.size() == 1 ? "" : (String) parts.get(1);
        return TextJoiner.join(maskedLocalPart, "@", domain);
    }

    public static final String maskPhoneNumberDigits(String input) {
        if (input == null || fi.k_2.H0(input)) {
            return null;
        }

        Pattern digitPattern = Pattern.compile("[^0-9]");
        Matcher matcher = digitPattern.matcher(input);
        String digitsOnly = matcher.replaceAll("");

        String lastFourDigits;
        if (digitsOnly.length() < 4) {
            lastFourDigits = TextCombiner.combine(fi.k_2.J0(4 - digitsOnly.length(), "*"), digitsOnly);
        } else {
            lastFourDigits = digitsOnly.substring(digitsOnly.length() - 4, digitsOnly.length());
        }

        return PhoneNumberFormatter.format("(***) *** - ", lastFourDigits);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
