/*
 * Supplies the regular and "see more" text colors and the "see more"/"see less" strings for
 * SeeMoreResource users. Each value is resolved from the given Context every time it is requested.
 */
package com.ralmedor.connect.ui.screens.review

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralmedor.connect.util.SeeMoreResource
import lib.com.ralmedor.connect.R

class SeeMoreResourceImpl(val context: Context) : SeeMoreResource {

    override fun colorRegularText(): Int = ContextCompat.getColor(context, 2131099819)

    override fun colorSeeMoreText(): Int = ContextCompat.getColor(context, 2131099684)

    override fun stringResSeeMore(): String = context.getString(R.string.text_see_more)

    override fun stringResSeeLess(): String = context.getString(R.string.text_see_less)

}
