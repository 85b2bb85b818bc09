package loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ViewSpinnerBinding
import app.dialog.BaseDialogFragment

/**
 * The full-screen spinner the base activity shows while a request runs (showSpinner) and dismisses
 * when it ends (hideSpinner). The user cannot dismiss it. The indicator turns from the moment the
 * view is made; hideSpinner stops it before dismissing.
 */
class LoadingDialogFragment : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: ViewSpinnerBinding? = null

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val spinnerBinding = ViewSpinnerBinding.inflate(inflater, container, false)
        binding = spinnerBinding
        return spinnerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.loadingIndicator?.let { indicator ->
            indicator.isAnimating = true
            indicator.animatedDrawable?.start()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
