package app.signin

/**
 * Coroutine, used to load english string resources.
 */
class GetEngLangStringsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * Returns whatever the resources provider yields, with no mapping here.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getEngLanguageStrings()
}
