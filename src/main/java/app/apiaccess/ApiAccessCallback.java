/*
 * Chooses which backend host the app talks to, based on a Retrofit access-flag response. A
 * successful response whose flags report APIM as TRUE sets the shared static
 * SmartHsaApplication.enabled switch and points the application at the gateway host. A transport
 * failure clears the switch and points it at the mobile host. An unsuccessful HTTP response, or a
 * successful one without the flag, leaves both untouched.
 */
package app.apiaccess;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.api.model.ApiAPIMAccess;
import com.zenrador.fismobile.api.model.Flags;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiAccessCallback implements Callback<ApiAPIMAccess> {
    public final SmartHsaApplication application;

    public ApiAccessCallback(SmartHsaApplication smartHsaApplication) {
        this.application = smartHsaApplication;
    }

    @Override
    public final void onResponse(Call<ApiAPIMAccess> call, Response<ApiAPIMAccess> response) {
        boolean useApim;
        Flags flags;
        if (response.isSuccessful()) {
            ApiAPIMAccess apiAPIMAccess = response.body();
            // The assignment to flags inside the condition runs only when the body is non-null, so
            // a missing body and missing flags both fall to false.
            if (apiAPIMAccess == null || (flags = apiAPIMAccess.getFlags()) == null) {
                useApim = false;
            } else {
                // Boolean.TRUE.equals treats a null APIM value as false instead of unboxing it and
                // throwing a NullPointerException.
                useApim = Boolean.TRUE.equals(flags.getAPIM());
            }
            // Switch to the API gateway only when the APIM flag is set
            if (useApim) {
                SmartHsaApplication.enabled = true;
                this.application.configureApi("https://api.portal.example", "api.portal.example");
            }
        }
    }

    @Override
    public final void onFailure(Call<ApiAPIMAccess> call, Throwable t) {
        SmartHsaApplication.enabled = false;
        this.application.configureApi("https://m.portal.example", "m.portal.example");
    }
}
