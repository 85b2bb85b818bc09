package analytics;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;

public final class AccountParams extends AnalyticsPayload {
    public final Object value;

    /**
     * The account form sends "details" as the control value; the text and map forms send
     * themselves.
     */
    public AccountParams(Account account, Screen screen) {
        super("details", screen);
        this.value = account;
    }

    public AccountParams(String text, Screen screen) {
        super(text, screen);
        this.value = text;
    }

    public AccountParams(LinkedHashMap linkedHashMap) {
        super(linkedHashMap, null);
        this.value = linkedHashMap;
    }
}
