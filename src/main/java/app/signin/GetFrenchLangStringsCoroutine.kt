package app.signin

/**
 * Coroutine, used to load french string resources.
 */
class GetFrenchLangStringsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * Returns whatever the resources provider yields, with no mapping here.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getFrenchLanStrings()
}
