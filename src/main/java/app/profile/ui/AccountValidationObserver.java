/*
 * Runs when the account validation screen reports an integer result: it leaves that screen by
 * navigating up once, and navigates up a second time when the screen's popInclusive argument is
 * true, so the screen below is left as well.
 */
package app.profile.ui;

import com.zenrador.fismobile.fragment.profile.AccountValidationFragment;

import kotlin.Unit;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AccountValidationObserver extends Lambda implements Function1 {
    public final AccountValidationFragment fragment;

    public AccountValidationObserver(AccountValidationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AccountValidationFragment fragment = this.fragment;
        AppExtensionsKt.navigateUp(fragment);
        if (((AccountValidationFragmentArgs) fragment.args.getValue()).popInclusive) {
            AppExtensionsKt.navigateUp(fragment);
        }
        return Unit.INSTANCE;
    }
}
