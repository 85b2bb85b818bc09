package app.signin

/**
 * Coroutine, used to load french assets.
 */
class GetFrenchAssetsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * The package name is fixed here, not read at runtime.
     */
    suspend operator fun invoke() = viewModel.languageStringsProvider.getFrenchAssetStrings("com.flex.fismobile")
}
