package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.FragmentLandingBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.requireLoginActivity
import app.navigation.LandingBackgroundFragment
import app.signin.LoginViewModel
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The login graph's start screen: a pager of background pages (one LandingBackgroundFragment per
 * landing image of ActivityLogin) under a sign-in and a sign-up button. Sign-in opens
 * sign_in_fragment (as ClickRouter case 26 does), sign-up opens the sign-up graph with an empty
 * bundle (as ActionClickListener case 22 does). viewModel is the activity's LoginViewModel.
 */
class LandingFragment : Fragment() {

    val viewModel: LoginViewModel by sharedViewModel()

    private var binding: FragmentLandingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLandingBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.signInButton.setOnClickListener { navigateUnlessCurrent(R.id.sign_in_fragment) }
        binding.signUpButton.setOnClickListener { navigateUnlessCurrent(R.id.sign_up_graph, Bundle()) }
    }

    /** ActivityLogin reads its landing images after its own onCreate, so the pages come once it has started. */
    override fun onStart() {
        super.onStart()
        val pager = binding?.landingPager ?: return
        if (pager.adapter == null) {
            pager.adapter = BackgroundPagerAdapter(childFragmentManager, requireLoginActivity().landingImages.size)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * One page per landing image; each page is told its image index.
     */
    private class BackgroundPagerAdapter(fragmentManager: FragmentManager, private val pageCount: Int) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = pageCount

        override fun getItem(position: Int): Fragment = LandingBackgroundFragment().apply { imageIndex = position }
    }
}
