package app.navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import app.callbacks.BaseActivity

/**
 * Navigation from Java callers in the decompiled default-argument form: [defaults] has bit 4 set
 * when [replace] was left at its default and bit 8 when [popTo] was (BaseActivity.navigateTo).
 */
object NavigationUtils {
    @JvmStatic
    fun navigate(activity: BaseActivity<*>, destId: Int, bundle: Bundle?, popTo: ((NavOptions.Builder) -> Unit)?, defaults: Int) {
        activity.navigateTo(destId, bundle, if (defaults and 4 != 0) true else false, if (defaults and 8 != 0) null else popTo)
    }
}
