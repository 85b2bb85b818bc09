/*
 * Error callback for the cards screen. It takes an ApiException, formats it with the hosting
 * BaseActivity and the "Request error: " prefix, and logs the result against the fragment,
 * returning Unit.
 */
package cards.ui;

import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.cards.CardsFragment;

import app.callbacks.BaseActivity;
import app.click.ErrorFormatter;
import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import logging.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ApiErrorHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final CardsFragment fragment;

    public ApiErrorHandler(CardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ApiException e) {
        CardsFragment fragment = this.fragment;
        // The activity is resolved when the error arrives, not when the handler is built.
        BaseActivity activity = AppExtensionsKt.requireBaseActivity(fragment);
        AppLogger.log(fragment, ErrorFormatter.format(activity, e, null, "Request error: ", e));
        return Unit.INSTANCE;
    }
}
