/*
 * Holds fixed UI dimension constants, grouped into nested objects by use: padding, icon, radius,
 * size, stroke, elevation and alpha. A shared zero sits at the top level. Most members are named
 * after their dp value, so if a value changes, its name should change with it.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.dp

/**
 * The suppression allows the bare numeric literals that make up every constant here.
 */
@SuppressWarnings("detekt:MagicNumber")
object SMIDimens {
    object Padding {
        val dp2 = 2.dp
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp12 = 12.dp
        val dp16 = 16.dp
        val dp20 = 20.dp
        val dp64 = 64.dp
    }

    object Icon {
        val dp20 = 20.dp
        val dp24 = 24.dp
        val dp32 = 32.dp
        val dp72 = 72.dp
    }

    object Radius {
        val dp4 = 4.dp
        val dp16 = 16.dp
        val dp24 = 24.dp
    }

    object Size {
        /**
         * A plain Float fraction (0.55), not a dp value.
         */
        const val fiftyFivePercent = .55f
        val dp12 = 12.dp
        val dp48 = 48.dp
        val dp64 = 64.dp
        val dp128 = 128.dp
        val dp256 = 256.dp
        val dp336 = 336.dp
    }

    object Stroke {
        val dp1 = 1.dp
        val dp3 = 3.dp
    }

    object Elevation {
        val default = 4.dp
    }

    object Alpha {
        const val default = 1f
        /**
         * Alpha values are Float fractions from 0 to 1, where 1f is fully opaque.
         */
        const val twentyPercent = 0.2f
    }

    val zero = 0.dp
}
