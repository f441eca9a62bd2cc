package com.ralmedor.connect.ui.screens.license

import com.ralmedor.core.view.AndroidView

/**
 * View of the license screen.
 */
interface LicenseView : AndroidView
