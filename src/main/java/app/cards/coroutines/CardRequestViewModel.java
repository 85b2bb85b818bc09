/*
 * View model holding one mutable Account, which stays null until assigned.
 */
package app.cards.coroutines;

import androidx.lifecycle.o0_2;

import com.zenrador.fismobile.repository.model.account.Account;

public final class CardRequestViewModel extends o0_2 {

    public Account account;

    public CardRequestViewModel() {
    }
}
