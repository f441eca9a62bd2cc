/*
 * Kotlin extension helpers that enable or disable a View, set its visibility and margins, and give
 * it a ripple background. Call-form wrappers serve callers that pass the view as an argument. The
 * JvmName on the file, on the wrappers and on the setter fixes the names Java sees. The
 * ViewExtensions object repeats the helpers as @JvmStatic methods, each delegating to its
 * extension. The margin helpers cast layoutParams to MarginLayoutParams and throw if the view's
 * params are of another type or null.
 */
@file:JvmName("ViewExtensionsKt")

package com.ralmedor.connect.ui.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.backgroundResource

/**
 * isEnabled is written only when it actually changes, so an already-disabled view gets no
 * redundant update.
 */
fun View.disable() {
    if (isEnabled) {
        isEnabled = false
    }
}

fun View.enable() {
    if (isEnabled.not()) {
        isEnabled = true
    }
}

/**
 * true enables the view and false disables it, both through the guarded helpers above.
 */
fun View.enableIf(state: Boolean) {
    if (state) {
        enable()
    } else {
        disable()
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun List<View>.goneViewList() {
    for (view in this) {
        view.gone()
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.isNotVisible(): Boolean {
    return visibility != View.VISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * A VISIBLE view becomes GONE, and anything else, including INVISIBLE, becomes VISIBLE. So an
 * INVISIBLE view toggled twice ends GONE, not INVISIBLE.
 */
fun View.revertVisibility() {
    if (isVisible()) {
        gone()
    }
    else {
        visible()
    }
}

/**
 * Resolves the theme's selectableItemBackground attribute, following references, to a resource id
 * and uses it as the background, giving the view the theme's press feedback.
 */
fun View.setBackgroundResourceRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        outValue,
        true
    )
    backgroundResource = outValue.resourceId
}

/**
 * Assigning layoutParams back is what makes the view request a layout with the new margin;
 * mutating the params object alone would not.
 */
fun View.setBottomMargin(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin
    layoutParams = params
}

fun View.setStartMargin(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = margin
    layoutParams = params
}

fun View.setTopMargin(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin
    layoutParams = params
}

/** The top margin, as a property; the layout params must be MarginLayoutParams. */
var View.topMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    /**
     * The JvmName keeps this setter apart from the setTopMargin extension, which would otherwise
     * compile to the same static Java signature.
     */
    @JvmName("assignTopMargin") set(value) = setTopMargin(value)

/** The helpers in call form, as goneViewList(views) and visible(view) are written. */
@JvmName("goneViews") fun goneViewList(views: List<View>) = views.goneViewList()
@JvmName("visibleView") fun visible(view: View) = view.visible()
@JvmName("visibleViewIf") fun visibleIf(view: View, state: Boolean) = view.visibleIf(state)

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * false hides the view as GONE, not INVISIBLE, so it also gives up its layout space.
 */
fun View.visibleIf(state: Boolean) {
    if (state) {
        visible()
    } else {
        gone()
    }
}

fun List<View>.visibleViewList() {
    for (view in this) {
        view.visible()
    }
}

/**
 * The same helpers called as ViewExtensions.gone(view), as Java and Kotlin callers both write
 * them.
 */
object ViewExtensions {
    /**
     * Each method here only forwards to the extension of the same meaning, so behaviour changes
     * belong in the extensions above.
     */
    @JvmStatic fun disable(view: View) = view.disable()
    @JvmStatic fun enable(view: View) = view.enable()
    @JvmStatic fun gone(view: View) = view.gone()
    @JvmStatic fun goneViewList(views: List<View>) = views.goneViewList()
    @JvmStatic fun invisible(view: View) = view.invisible()
    @JvmStatic fun isNotVisible(view: View) = view.isNotVisible()
    @JvmStatic fun isVisible(view: View) = view.isVisible()
    @JvmStatic fun setBackgroundResourceRipple(view: View) = view.setBackgroundResourceRipple()
    @JvmStatic fun setBottomMargin(view: View, margin: Int) = view.setBottomMargin(margin)
    @JvmStatic fun setTopMargin(view: View, margin: Int) = view.setTopMargin(margin)
    @JvmStatic fun visible(view: View) = view.visible()
    @JvmStatic fun visibleIf(view: View, state: Boolean) = view.visibleIf(state)
    @JvmStatic fun visibleViewList(views: List<View>) = views.visibleViewList()
}
