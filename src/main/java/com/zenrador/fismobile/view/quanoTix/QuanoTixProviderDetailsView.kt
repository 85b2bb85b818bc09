/*
 * A frame that inflates the provider details tile into itself and exposes the binding, so callers
 * fill the tile directly.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.QuanoTixDetailsTileBinding

class QuanoTixProviderDetailsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = QuanoTixDetailsTileBinding.inflate(LayoutInflater.from(context), this, true)

}
