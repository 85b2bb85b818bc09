package preferences

/**
 * One typed value kept in preferences under a fixed key. get gives null when nothing is stored.
 * remove writes synchronously when commit is true, otherwise in the background.
 * app.extensions.PreferenceValue is the app's encrypting implementation.
 */
interface Preference<T> {
    fun get(): T?

    fun set(value: T)

    fun remove(commit: Boolean)
}
