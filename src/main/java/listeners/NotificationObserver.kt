/*
 * Follows the notification center's state in the signed-in shell: the header's alert icon is
 * marked selected while there are notifications (communications or opportunities), so its
 * drawable can show the unread state. kind is the code the shell passes (1).
 */
package listeners

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.notificationcenter.NotificationCenterViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain

class NotificationObserver(val kind: Int, val activity: ActivityMain) : Observer<NotificationCenterViewModel.NotificationsState> {

    override fun onChanged(value: NotificationCenterViewModel.NotificationsState) {
        val hasNotifications = value.communications.isNotEmpty() || value.opportunities.isNotEmpty()
        activity.findViewById<ImageView?>(R.id.header_alert_icon)?.isSelected = hasNotifications
    }
}
