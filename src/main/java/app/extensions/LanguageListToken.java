/*
 * Empty subclass that fixes List<? extends LanguageStringsList> as the type argument of he.a_2.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.login.LanguageStringsList;

import java.util.List;

public final class LanguageListToken extends com.google.gson.reflect.TypeToken<List<? extends LanguageStringsList>> {
}
