/*
 * Refills the login form from saved credentials once a biometric prompt succeeds. It looks up the
 * user settings for the entered user id. It passes the settings' AES key and the cipher carried in
 * the result to RsaKeyStoreCipher.decrypt. It then passes the stored credentials and that output
 * to AesKeyStoreCipher.decrypt, parses the text as InternalCredentials with Gson, and puts the
 * password into the view model's password field.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

import app.signin.AnalyzeCoroutine;
import app.signin.LoginViewModel;
import app.signin.PasswordField;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends androidx.biometric.h_2 {

    public final LoginViewModel viewModel;

    public BiometricAuthCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void k0(androidx.biometric.i_2 result) {
        String password;
        Cipher cipher;
        Intrinsics.checkNotNullParameter(result, "result");
        LoginViewModel loginViewModel = this.viewModel;
        androidx.databinding.q_2 userIdField = loginViewModel.userIdField;
        PasswordField passwordField = loginViewModel.passwordField;
        String str = (String) userIdField.get();
        // Without a user id, or without saved settings for it, nothing happens and the password
        // field keeps its value.
        if (str != null) {
            UserSettings userSettings = DeviceUtils.getUserSettings(str, true);
            if (userSettings != null) {
                try {
                    RsaKeyStoreCipher rsaKeyStoreCipher = RsaKeyStoreCipher.instance;
                    String aesKey = userSettings.getAesKey();
                    androidx.biometric.j_2 cryptoObject = result.a;
                    if (cryptoObject != null) {
                        cipher = cryptoObject.b;
                    } else {
                        cipher = null;
                    }
                    Intrinsics.checkNotNull(cipher);
                    String strDecrypt = rsaKeyStoreCipher.decrypt(aesKey, cipher);
                    // A null output from the first step becomes an empty string, so the second
                    // step always gets a non-null key argument.
                    if (strDecrypt == null) {
                        strDecrypt = "";
                    }
                    AesKeyStoreCipher aesKeyStoreCipher = AesKeyStoreCipher.instance;
                    String strDecrypt2 = aesKeyStoreCipher.decrypt(userSettings.getCredentials(), strDecrypt);
                    // The password ends up null when the credentials step returns null. It ends up
                    // empty when the JSON parses to null or has no password, and otherwise holds
                    // the stored password.
                    if (strDecrypt2 != null) {
                        Class<InternalCredentials> cls = InternalCredentials.class;
                        Object objFromJson = new Gson().fromJson(strDecrypt2, cls);
                        Object objCast = com.google.firebase.crashlytics.internal.common.w0_2.I(cls).cast(objFromJson);
                        InternalCredentials internalCredentials = (InternalCredentials) objCast;
                        if (internalCredentials != null) {
                            password = internalCredentials.getPassword();
                            if (password == null) {
                                password = "";
                            }
                        } else {
                            password = "";
                        }
                    } else {
                        password = null;
                    }
                    // Both branches set the field. Only a non-null password for which fi.k_2.H0 is
                    // false also launches AnalyzeCoroutine through the view model's launcher, in
                    // the scope from ba.m8_2.s.
                    if (password == null || fi.k_2.H0(password)) {
                        passwordField.set(password);
                    } else {
                        passwordField.set(password);
                        kotlinx.coroutines.z_2 viewModelScope = ba.m8_2.s(loginViewModel);
                        loginViewModel.launcher.b(viewModelScope, new AnalyzeCoroutine(loginViewModel, null));
                    }
                } catch (Exception unused) {
                    logging.AppLogger.logError(userSettings, "Biometric decoding error");
                    passwordField.set("");
                }
            }
        }
    }
}
