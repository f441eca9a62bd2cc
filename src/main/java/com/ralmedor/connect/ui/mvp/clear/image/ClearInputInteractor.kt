/*
 * Gives access to an input's clear image, its width and its visibility.
 */
package com.ralmedor.connect.ui.mvp.clear.image

interface ClearInputInteractor<Image> {
    fun getImage(): Image

    fun getImageWidth(): Int

    fun changeIconVisibility(visible: Boolean)
}
