/*
 * Each call asks KoinBridge for the scope bound to the given ComponentCallbacks and resolves
 * ParametersProvider from it, passing null for the two other arguments.
 */
package com.zenrador.fismobile.fragment.home

import android.content.ComponentCallbacks
import di.KoinBridge
import app.login.ParametersProvider

class ServiceProvider(private val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any? =
        KoinBridge.koinOf(callbacks).scope.resolve(
            null,
            ParametersProvider::class,
            null
        )
}
