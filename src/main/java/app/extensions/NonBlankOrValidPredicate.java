/*
 * Predicate for Kotlin callers: accepts a string if it is blank or the regex matches the whole
 * string, so empty optional fields pass.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class NonBlankOrValidPredicate extends Lambda implements Function1 {
	public final Regex validator;

	public NonBlankOrValidPredicate(Regex stringValidator) {
		super(1);
		validator = stringValidator;
	}

	@Override
	public Object invoke(Object input) {
		String it = (String) input;
		return StringsKt.isBlank(it) || validator.matches(it);
	}
}
