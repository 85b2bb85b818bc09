/*
 * A frame that inflates the provider locations tile into itself and exposes its binding. It holds
 * two nullable callbacks: one takes a chosen Location, the other a phone number string.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrador.fismobile.repository.model.provider.Location
import app.databinding.QuanoTixLocationsTileBinding

class QuanoTixProviderLocationsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = QuanoTixLocationsTileBinding.inflate(LayoutInflater.from(context), this, true)

    var onLocationClicked: ((Location) -> Unit)? = null
    var onPhoneClicked: ((String) -> Unit)? = null
}
