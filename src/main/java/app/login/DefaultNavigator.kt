package app.login

/**
 * When the user last touched the app, in milliseconds since the epoch; 0 when no interaction is
 * recorded. The activities read it to end an idle session.
 */
class DefaultNavigator {
    var lastInteractionTime: Long = 0L
}
