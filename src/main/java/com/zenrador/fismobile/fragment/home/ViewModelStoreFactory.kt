/*
 * Each call evaluates a0_2<Any?>() afresh, and nothing is cached between calls.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.a0_2

object ViewModelStoreFactory : () -> Any? {
    override fun invoke(): Any? = a0_2<Any?>()
}
