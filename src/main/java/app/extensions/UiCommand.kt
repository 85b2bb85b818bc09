package app.extensions

import android.os.Bundle

/**
 * A request from a view model to its screen, carried out by Fragment.handleCommand: go to a
 * destination, or show one of the dialogs of DialogType.
 */
sealed class UiCommand {
    enum class DialogType {
        ERROR_MESSAGE,
        SHOP_DIALOG
    }
}

class NavigateCommand(val destinationId: Int, val bundle: Bundle? = null) : UiCommand()

class DialogCommand(val type: UiCommand.DialogType) : UiCommand()
