/*
 * Supplies the regular and see-more text colors and the see-more and see-less labels.
 */
package com.ralmedor.connect.util

interface SeeMoreResource {
    fun colorSeeMoreText(): Int
    fun colorRegularText(): Int
    fun stringResSeeMore(): String
    fun stringResSeeLess(): String
}
