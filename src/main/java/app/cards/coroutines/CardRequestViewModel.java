/*
 * View model holding one mutable Account, which stays null until assigned.
 */
package app.cards.coroutines;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.repository.model.account.Account;

public final class CardRequestViewModel extends ViewModel {

    public Account account;

    public CardRequestViewModel() {
    }
}
