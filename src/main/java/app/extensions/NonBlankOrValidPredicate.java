package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonBlankOrValidPredicate extends Lambda implements Function1 {
	public final fi.d_2 validator;

	public NonBlankOrValidPredicate(fi.d_2 stringValidator) {
		super(1);
		validator = stringValidator;
	}

	@Override
	public Object invoke(Object input) {
		String it = (String) input;
		return fi.k_2.H0(it) || validator.a(it);
	}
}
