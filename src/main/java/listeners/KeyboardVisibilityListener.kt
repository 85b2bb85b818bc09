/*
 * Hides the bottom menu of the signed-in shell while the software keyboard is open and shows it
 * again when the keyboard closes, unless the menu was hidden on purpose (bottomMenuHidden).
 * kind is the code the shell passes (12); it selects no other behaviour.
 */
package listeners

import android.view.View
import com.zenrador.fismobile.activity.ActivityMain
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class KeyboardVisibilityListener(val kind: Int, val activity: ActivityMain) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(isOpen: Boolean) {
        val bottomMenu = activity.binding?.bottomMenu ?: return
        bottomMenu.visibility = if (isOpen || activity.bottomMenuHidden) View.GONE else View.VISIBLE
    }
}
