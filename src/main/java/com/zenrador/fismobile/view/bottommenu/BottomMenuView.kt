/*
 * The bottom menu of the signed-in shell: a BottomNavigationView whose items the shell shows or
 * hides from the user's profile. updateItems lays the item row out again after such changes.
 */
package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    fun updateItems() {
        requestLayout()
        invalidate()
    }
}
