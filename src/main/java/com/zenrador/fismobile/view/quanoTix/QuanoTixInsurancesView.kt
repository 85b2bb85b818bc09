/*
 * A frame that inflates the insurances tile into itself and exposes its binding, plus two nullable
 * callbacks for the see and add actions.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.QuanoTixInsurancesTileBinding

class QuanoTixInsurancesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = QuanoTixInsurancesTileBinding.inflate(LayoutInflater.from(context), this, true)

    var onSeeInsurancesClicked: (() -> Unit)? = null
    var onAddInsuranceClicked: (() -> Unit)? = null

}
