/*
 * View contract for the about screen, which receives the version name to display.
 */
package com.ralmedor.connect.ui.screens.about

import com.ralmedor.core.view.AndroidView

interface AboutView : AndroidView {
    fun setVersionName(versionName: String)
}
