// Stand-in for JetBrains Anko's custom-view DSL (anko-sdk 0.10), which no registry serves: adds a
// view of any class, built from its Context (or Context and attributes) constructor or by a factory, to the declaring layout.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.addAnkoView
import org.jetbrains.anko.ankoContext
import org.jetbrains.anko.newAnkoView

fun ViewManager.themedContext(theme: Int): Context =
    if (theme == 0) ankoContext() else ContextThemeWrapper(ankoContext(), theme)

inline fun <reified T : View> ViewManager.customView(theme: Int = 0, init: T.() -> Unit = {}): T =
    addAnkoView(newAnkoView(T::class.java, themedContext(theme)).apply(init))

inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T =
    addAnkoView(factory(themedContext(theme)).apply(init))
