/*
 * Lists the remembered user ids, with a footer row, above a group of sign-in buttons, all built
 * with data binding. The binding is created in onCreateView, wired in onViewCreated and released
 * in onDestroyView. Each button and row listener is a SignInUsersClickListener or
 * SignInUsersLinkListener built from this fragment and an int state of 0, 1 or 2. The adapter
 * compares each id with the login view model's trimmed user id field to mark the current user.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSignInUsersBinding
import app.databinding.ViewRememberedUserBinding
import app.extensions.StringConverter
import app.extensions.DeviceUtils.getSavedUserIds
import app.navigation.SignInUsersClickListener
import app.navigation.SignInUsersLinkListener
import app.signin.LoginViewModel
import app.extensions.findActivity
import injection.getViewModel
import com.flex.fismobile.R

class SignInUsersFragment : Fragment() {

    companion object {
        /**
         * The state value 0, passed by the footer row and the help link.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is gone.
     */
    private var binding: FragmentSignInUsersBinding? = null

    // The view model is shared with the hosting activity
    val viewModel: LoginViewModel by lazy {
        // Resolved lazily on first use; the activity must implement ViewModelStoreOwner or the
        // cast fails.
        getViewModel(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing is wired.
        binding?.let {
            val layoutManager = LinearLayoutManager(requireContext())
            it.rememberedUsersList.apply {
                this.layoutManager = layoutManager
                // The adapter reads the remembered users when it is constructed, so the list
                // reflects them as of each view creation.
                adapter = RememberedUsersAdapter(viewModel).apply {
                    itemClickListener = SignInUsersClickListener(this@SignInUsersFragment, DEFAULT_STATE)
                }
            }
            it.signInButtons.apply {
                helpLink.setOnClickListener(SignInUsersLinkListener(this@SignInUsersFragment, DEFAULT_STATE))
                // The primary button and secondary link pass state 1, and the cancel button passes
                // 2.
                primaryButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 1))
                secondaryLink.setOnClickListener(SignInUsersLinkListener(this@SignInUsersFragment, 1))
                cancelButton.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 2))
            }
        }
    }

    /**
     * A common supertype that lets one adapter hold both the user rows and the footer row.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class UserViewHolder(val binding: ViewRememberedUserBinding) : BaseViewHolder(binding.root)

    class FooterViewHolder(val view: View) : BaseViewHolder(view)

    /**
     * Serves two row types from one mixed list: a FooterItem marker and remembered user id
     * strings.
     */
    class RememberedUsersAdapter(val loginViewModel: LoginViewModel) : RecyclerView.Adapter<BaseViewHolder>() {
        var itemClickListener: View.OnClickListener? = null

        // The footer item comes first, followed by the remembered user ids
        private val users: List<Any> = listOf(FooterItem()) + getSavedUserIds()
        /**
         * For example, with two remembered ids the list has size 3: position 0 is the footer (type
         * 2), and positions 1 and 2 are users (type 1).
         */
        private val userItemType = 1
        private val footerItemType = 2

        override fun getItemCount() = users.size

        override fun getItemViewType(position: Int) =
            if (users[position] is FooterItem) footerItemType else userItemType

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is UserViewHolder) {
                // The cast holds because every item other than the footer comes from
                // getSavedUserIds.
                val user = users[position] as String
                holder.binding.apply {
                    username.text = user
                    // The indicator is made visible when the row's id equals the trimmed user id
                    // typed into the view model.
                    if (user == StringConverter.trimmedText(loginViewModel.userIdField)) {
                        currentUserIndicator.visibility = View.VISIBLE
                    } else {
                        currentUserIndicator.visibility = View.GONE
                    }
                    // app.ui.list.ClickHandler's case 1 (that router is still out of the build):
                    // the picked id goes into the sign-in field, then back to sign-in.
                    root.setOnClickListener { loginViewModel.userIdField.set(user); holder.binding.root.findActivity()?.onBackPressed() }
                }
            } else if (holder is FooterViewHolder) {
                // The footer uses itemClickListener as it stands at bind time, and it may be null.
                holder.view.setOnClickListener(itemClickListener)
            } else {
                throw IllegalArgumentException("Unknown view holder type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == userItemType) {
                val binding: ViewRememberedUserBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.view_remembered_user, parent, false)
                UserViewHolder(binding)
            } else if (viewType == footerItemType) {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_remembered_user_footer, parent, false)
                FooterViewHolder(view)
            } else {
                throw IllegalArgumentException("Unknown view type $viewType")
            }
        }

        /**
         * A marker whose type alone identifies the footer in getItemViewType.
         */
        class FooterItem
    }
}
