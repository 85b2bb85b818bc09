package app.signin

/**
 * Coroutine, used to load english assets.
 */
class GetEnglishAssetsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * The package name is fixed here, not read at runtime.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getEnglishAssetStrings("com.flex.fismobile")
}
