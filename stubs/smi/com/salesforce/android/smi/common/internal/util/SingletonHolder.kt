// Stand-in for the messaging SDK's SingletonHolder: one instance, made by creator from the first
// argument given.
package com.salesforce.android.smi.common.internal.util

open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }
}
