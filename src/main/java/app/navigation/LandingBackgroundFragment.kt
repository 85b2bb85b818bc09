/*
 * Shows one landing background image, taken by imageIndex from the hosting login activity's
 * landingImages list. The binding lives only from onCreateView to onDestroyView, and imageIndex
 * must be set before the view is created, since onViewCreated reads it once.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentLandingBackgroundItemBinding
import app.extensions.requireLoginActivity

class LandingBackgroundFragment : Fragment() {
    private var binding: FragmentLandingBackgroundItemBinding? = null
    var imageIndex = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLandingBackgroundItemBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getOrNull gives null for an index outside the list, so index 3 of a three-image list
        // leaves the image empty instead of throwing.
        binding?.landingImage?.setImageDrawable(requireLoginActivity().landingImages.getOrNull(imageIndex))
    }
}
