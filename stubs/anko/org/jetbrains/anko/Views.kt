// Stand-in for JetBrains Anko (anko-sdk 0.10), which no registry serves: the plain widgets of the
// layout DSL and the view properties that it sets.
@file:Suppress("unused")

package org.jetbrains.anko

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
    addAnkoView(View(ankoContext()).apply(init))

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    addAnkoView(TextView(ankoContext()).apply(init))

/**
 * This stub sets the text before init, so init can override it; Anko runs init first, then sets
 * the text.
 */
inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    addAnkoView(TextView(ankoContext()).apply { this.text = text }.apply(init))

inline fun ViewManager.editText(init: EditText.() -> Unit = {}): EditText =
    addAnkoView(EditText(ankoContext()).apply(init))

inline fun ViewManager.button(init: Button.() -> Unit = {}): Button =
    addAnkoView(Button(ankoContext()).apply(init))

inline fun ViewManager.checkBox(init: CheckBox.() -> Unit = {}): CheckBox =
    addAnkoView(CheckBox(ankoContext()).apply(init))

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    addAnkoView(ImageView(ankoContext()).apply(init))

/**
 * Here too the resource is set before init, where Anko sets it after init.
 */
inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    addAnkoView(ImageView(ankoContext()).apply { setImageResource(imageResource) }.apply(init))

inline fun ViewManager.imageButton(init: ImageButton.() -> Unit = {}): ImageButton =
    addAnkoView(ImageButton(ankoContext()).apply(init))

private const val NO_GETTER = "Property does not have a getter"

private fun noGetter(): Nothing = throw UnsupportedOperationException(NO_GETTER)

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var View.padding: Int
    get() = noGetter()
    set(value) = setPadding(value, value, value, value)

var View.horizontalPadding: Int
    get() = noGetter()
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.verticalPadding: Int
    get() = noGetter()
    set(value) = setPadding(paddingLeft, value, paddingRight, value)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = noGetter()
    set(value) {
        leftMargin = value
        rightMargin = value
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = noGetter()
    set(value) {
        topMargin = value
        bottomMargin = value
    }

var TextView.textColor: Int
    get() = noGetter()
    set(value) = setTextColor(value)

var TextView.singleLine: Boolean
    get() = noGetter()
    set(value) {
        setSingleLine(value)
        // Unlike Anko's singleLine, which is a plain setSingleLine call, this stub also ellipsizes
        // at the end when true.
        if (value) ellipsize = TextUtils.TruncateAt.END
    }

var TextView.textSizeDimen: Int
    get() = noGetter()
    set(value) = setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value))

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)
