// Stand-in for JetBrains Anko's custom-view DSL (anko-sdk 0.10), which no registry serves: adds a
// view of any class, built from its Context constructor or by a factory, to the declaring layout.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addAnkoView
import org.jetbrains.anko.ankoContext

fun ViewManager.themedContext(theme: Int): Context =
    if (theme == 0) ankoContext() else ContextThemeWrapper(ankoContext(), theme)

inline fun <reified T : View> ViewManager.customView(theme: Int = 0, init: T.() -> Unit = {}): T =
    addAnkoView(T::class.java.getConstructor(Context::class.java).newInstance(themedContext(theme)).apply(init))

inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T =
    addAnkoView(factory(themedContext(theme)).apply(init))
