/*
 * Shows one account on a data-bound layout backed by a HomeViewModel from getViewModel. Each
 * time the view is created, the account passed under ACCOUNT_KEY is written into the view model's
 * account state and a property change is raised before inflation. The binding is held only from
 * onCreateView until onDestroyView, and the scroll view gets an EventDispatcher listener once the
 * view exists.
 */
package accounts.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import injection.getViewModel
import com.zenrador.fismobile.repository.model.account.Account
import app.databinding.FragmentAccountHsaAdvanceBinding
import account.HomeViewModel

class AccountHsaAdvanceFragment : Fragment() {

    private val viewModel: HomeViewModel by lazy {
        getViewModel(this, HomeViewModel::class, null)
    }

    private var binding: FragmentAccountHsaAdvanceBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If accountState holds no value the argument is ignored; a missing or non-Account
        // argument stores null through the safe cast.
        viewModel.accountState.value?.apply {
            account = arguments?.getParcelable<Parcelable>("ACCOUNT_KEY") as? Account
            notifyPropertyChanged(3)
        }
        return FragmentAccountHsaAdvanceBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private var pendingRefresh: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scrollView?.setOnScrollChangeListener(ScrolledToEndListener(this))
    }

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }
}
