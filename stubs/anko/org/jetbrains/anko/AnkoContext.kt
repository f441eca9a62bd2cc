// Stand-in for JetBrains Anko's AnkoContext and AnkoComponent (anko-commons 0.10), which no
// registry serves: a holder in which a component builds one root view for its owner.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) =
        throw UnsupportedOperationException()

    override fun removeView(view: View) = throw UnsupportedOperationException()

    companion object {
        // Unlike Anko's create, this stub takes no setContentView flag, so the root is never set
        // as an Activity's content.
        fun create(ctx: Context): AnkoContext<Context> = AnkoContextImpl(ctx, ctx)

        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner)
    }
}

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

internal class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var root: View? = null

    override val view: View
        get() = root ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        check(root == null) { "View is already set: $root" }
        if (params != null) view.layoutParams = params
        root = view
    }
}
