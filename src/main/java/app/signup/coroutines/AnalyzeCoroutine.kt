package app.signup.coroutines

class AnalyzeCoroutine(private val viewModel: SignUpViewModel) {
    /**
     * Credentials are read from the form when invoked, not when constructed.
     */
    suspend operator fun invoke() =
        viewModel.loginService.login(
            viewModel.formState.userIdValidation.text ?: "",
            viewModel.formState.passwordValidation.text ?: ""
        )
}
