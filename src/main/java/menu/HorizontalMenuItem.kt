package menu

/**
 * One entry of a HorizontalMenuView: its title and icon resources and the action it stands for
 * ([tag]); the "see more" entry the menu inserts itself has no tag.
 */
data class HorizontalMenuItem(val titleRes: Int, val iconRes: Int, val tag: Any?)
