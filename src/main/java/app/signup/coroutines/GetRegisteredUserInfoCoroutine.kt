package app.signup.coroutines

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class GetRegisteredUserInfoCoroutine(private val viewModel: SignUpViewModel) {
    /**
     * Handshake and REGISTER analysis precede the lookup, each using the form user id.
     */
    suspend operator fun invoke(): Any {
        viewModel.loginService.handshake(viewModel.formState.userIdInput.value)
        viewModel.loginService.analyzeRequest(viewModel.formState.userIdInput.value, AnalyzeRequestType.REGISTER)
        return viewModel.flowProvider.getRegisteredUserInfo(viewModel.formState.userIdInput.value)
    }
}
