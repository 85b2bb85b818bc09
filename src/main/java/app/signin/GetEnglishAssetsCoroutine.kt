package app.signin

/**
 * Coroutine, used to load english assets.
 */
class GetEnglishAssetsCoroutine(private val viewModel: LoginViewModel) {
    /**
     * The package name is fixed here, not read at runtime.
     */
    suspend operator fun invoke() = viewModel.resources.englishAssets("com.flex.fismobile")
}
