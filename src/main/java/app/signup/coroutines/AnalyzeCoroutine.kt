package app.signup.coroutines

class AnalyzeCoroutine(private val viewModel: SignUpViewModel) {
    /**
     * Credentials are read from the form when invoked, not when constructed.
     */
    suspend operator fun invoke() =
        viewModel.loginService.authenticate(
            userId = viewModel.formState.userIdInput.value,
            password = viewModel.formState.passwordInput.value
        )
}
