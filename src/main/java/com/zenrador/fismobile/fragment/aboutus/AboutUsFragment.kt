/*
 * The about us page of the side menu. ActivityMain shows its item when the app holds an about
 * page (the asset strings/about.html) or a non-blank about_us_text; the page shows the asset's
 * HTML when there is one, else that text.
 */
package com.zenrador.fismobile.fragment.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.AssetRegistrar
import app.databinding.FragmentAboutUsBinding
import app.extensions.setHtmlText
import com.flex.fismobile.R

class AboutUsFragment : Fragment() {

    /** Held only while the view exists. */
    private var binding: FragmentAboutUsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutUsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.aboutText?.setHtmlText(
            if (AssetRegistrar.assetExists(ABOUT_PAGE)) {
                requireContext().assets.open(ABOUT_PAGE).bufferedReader().use { it.readText() }
            } else {
                getString(R.string.about_us_text)
            }
        )
    }

    companion object {
        private const val ABOUT_PAGE = "strings/about.html"
    }
}
