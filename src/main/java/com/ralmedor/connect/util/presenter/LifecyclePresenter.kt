package com.ralmedor.connect.util.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A presenter that holds its view for as long as the view's lifecycle lasts: attachView binds it,
 * and the lifecycle's destruction drops it.
 */
abstract class LifecyclePresenter<V> {
    var view: V? = null
        private set

    open fun attachView(view: V, viewLifecycle: Lifecycle) {
        this.view = view
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (this@LifecyclePresenter.view === view) this@LifecyclePresenter.view = null
            }
        })
    }
}
