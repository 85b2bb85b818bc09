package analytics

/**
 * Pages that are tracked by name rather than by their navigation destination.
 */
enum class PageView(val pageName: String) {
    CHANGE_PASSWORD_LAUNCH_USERNAME_PAGE("Change password launch username page")
}
