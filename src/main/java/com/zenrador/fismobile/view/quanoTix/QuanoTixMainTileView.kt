/*
 * A frame that inflates the main tile and attaches a categories adapter and a phones adapter to
 * its two lists at construction. The phones adapter gets a MainTilePhoneClickHandler built from
 * this view, used as a callback that takes a String.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrador.fismobile.repository.model.provider.Location
import app.databinding.QuanoTixMainTileBinding
import quanotix.ui.CategoriesAdapter
import quanotix.ui.MainTilePhoneClickHandler
import quanotix.ui.PhonesAdapter

class QuanoTixMainTileView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = QuanoTixMainTileBinding.inflate(LayoutInflater.from(context), this, true)

    var onPhoneClicked: ((String) -> Unit)? = null
    var seeAllLocationsClicked: (() -> Unit)? = null
    var getDirectionsClicked: ((Location) -> Unit)? = null

    init {
        val categoryAdapter =
            CategoriesAdapter()
        binding.categories.adapter = categoryAdapter

        val phoneAdapter =
            PhonesAdapter(
                MainTilePhoneClickHandler(this) as (String) -> Unit
            )
        binding.phones.adapter = phoneAdapter
    }

}
