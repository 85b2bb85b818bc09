package app.viewmodel

/**
 * A view model with no dependencies and no members: its Koin definition builds it from nothing and
 * no screen in the tree reads a member of it.
 */
class PlainViewModel3 : BaseViewModel()
