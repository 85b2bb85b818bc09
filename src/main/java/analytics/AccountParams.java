package analytics;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;

public final class AccountParams extends AnalyticsPayload {
    public final Object value;

    /**
     * Only the account form passes a non-null first argument, "details", to the base payload.
     */
    public AccountParams(Account account, Screen screen) {
        super("details", screen);
        this.value = account;
    }

    public AccountParams(String text, Screen screen) {
        super(null, screen);
        this.value = text;
    }

    public AccountParams(LinkedHashMap linkedHashMap) {
        super(null, null);
        this.value = linkedHashMap;
    }
}
