package app.signin

/**
 * Coroutine, used to load spanish string resources.
 */
class GetSpanishLangStringsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * Returns whatever the resources provider yields, with no mapping here.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getSpanishLanguageStrings()
}
