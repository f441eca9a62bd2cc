/*
 * View contract through which the about screen receives the version name to display.
 */
package com.ralmedor.connect.ui.activities

import com.ralmedor.core.view.AndroidView

interface AboutScreenView : AndroidView {

    fun bindScreenData(
        versionName: String
    )
}
