/*
 * Gives any Context a shortcut to the shared Coil ImageLoader that ImageLoaderSingleton builds
 * with GIF and PDF decoders.
 */
@file:JvmName("ImageLoaderSingletonKt")

package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil.ImageLoader

val Context.imageLoader: ImageLoader get() = ImageLoaderSingleton.getInstance(this)
