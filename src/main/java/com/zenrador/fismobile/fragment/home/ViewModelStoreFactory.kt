/*
 * Each call evaluates MutableLiveData<Any?>() afresh, and nothing is cached between calls.
 */
package com.zenrador.fismobile.fragment.home

import androidx.lifecycle.MutableLiveData

object ViewModelStoreFactory : () -> Any? {
    override fun invoke(): Any? = MutableLiveData<Any?>()
}
