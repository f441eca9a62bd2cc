package com.ralmedor.connect.util.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A presenter whose view lives as long as the lifecycle that it is attached with.
 */
abstract class LifecyclePresenter<V : Any> {

    /**
     * The attached view; null before attachView and once that view's lifecycle is destroyed.
     */
    protected var view: V? = null
        private set

    open fun attachView(view: V, viewLifecycle: Lifecycle) {
        this.view = view
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@LifecyclePresenter.view === view) {
                    this@LifecyclePresenter.view = null
                }
            }
        })
    }
}
