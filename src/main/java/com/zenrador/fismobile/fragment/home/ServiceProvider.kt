/*
 * Each call asks the Koin bound to the given ComponentCallbacks for ParametersProvider, passing
 * null for the two other arguments.
 */
package com.zenrador.fismobile.fragment.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import app.login.ParametersProvider

class ServiceProvider(private val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any? =
        callbacks.getKoin().get(
            ParametersProvider::class,
            null,
            null
        )
}
