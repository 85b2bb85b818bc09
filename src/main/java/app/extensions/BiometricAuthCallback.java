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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginViewModel viewModel;

    public BiometricAuthCallback(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        String password;
        Cipher cipher;
        Intrinsics.checkNotNullParameter(result, "result");
        LoginViewModel loginViewModel = this.viewModel;
        ObservableField<String> userIdField = loginViewModel.userIdField;
        LoginViewModel.PasswordField passwordField = loginViewModel.passwordField;
        String str = (String) userIdField.get();
        // Without a user id, or without saved settings for it, nothing happens and the password
        // field keeps its value.
        if (str != null) {
            UserSettings userSettings = DeviceUtils.getUserSettings(str, true);
            if (userSettings != null) {
                try {
                    RsaKeyStoreCipher rsaKeyStoreCipher = RsaKeyStoreCipher.instance;
                    String aesKey = userSettings.getAesKey();
                    BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                    if (cryptoObject != null) {
                        cipher = cryptoObject.getCipher();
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
                        Object objCast = cls.cast(objFromJson);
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
                    // Both branches set the field. Only a non-null, non-blank password also launches
                    // AnalyzeCoroutine through the view model's analyzeResult, in its
                    // viewModelScope.
                    if (password == null || StringsKt.isBlank(password)) {
                        passwordField.set(password);
                    } else {
                        passwordField.set(password);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(loginViewModel);
                        loginViewModel.analyzeResult.launch(viewModelScope,
                                (scope, continuation) -> new AnalyzeCoroutine(loginViewModel).invoke(continuation));
                    }
                } catch (Exception unused) {
                    logging.AppLogger.logError(userSettings, "Biometric decoding error");
                    passwordField.set("");
                }
            }
        }
    }
}
