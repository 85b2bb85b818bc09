/*
 * Subclassing TypeToken keeps the generic type Map<String, UserSettings> at runtime, so Gson can
 * deserialize into it despite type erasure.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class UserSettingsMapToken extends TypeToken<Map<String, UserSettings>> {
}
