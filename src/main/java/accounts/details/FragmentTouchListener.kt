package accounts.details

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zenrador.fismobile.fragment.account.AccountsFragment

/**
 * The overlay of the accounts tab's store menu: a touch outside the menu's icons closes the menu.
 * The touch is not consumed, so the list below still scrolls.
 */
class FragmentTouchListener(private val fragment: AccountsFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.animateFabClose()
        }
        return false
    }
}
