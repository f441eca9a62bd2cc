/*
 * Each getter loads a new Typeface from a bundled font asset every time it is read, with no
 * caching, so assign the result once (for example textView.typeface = textView.light) rather than
 * reading it repeatedly.
 */
package com.ralmedor.connect.util

import android.graphics.Typeface
import android.widget.TextView

val TextView.light: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Light.ttf")

val TextView.regular: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")

val TextView.thin: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Thin.ttf")

val TextView.bold: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
val TextView.medium: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")

val TextView.regular_web: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/ZenritoSansWeb-Regular.ttf")

val TextView.bold_web: Typeface get() = Typeface.createFromAsset(context.assets, "fonts/ZenritoSansWeb-Bold.ttf")
