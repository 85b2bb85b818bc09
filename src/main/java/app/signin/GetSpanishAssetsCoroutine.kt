package app.signin

/**
 * Coroutine, used to load spanish assets.
 */
class GetSpanishAssetsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * The package name is fixed here, not read at runtime.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getSpanishAssetStrings("com.flex.fismobile")
}
