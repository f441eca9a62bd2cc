/*
 * Singleton (String) -> Boolean predicate that accepts a string only when Strings.isBlank reports
 * it as not blank.
 */
package com.ralmedor.connect.ui.views.widget

import com.ralmedor.connect.util.Strings

internal class BlankTextFilter private constructor() : Function1<String, Boolean> {

    override fun invoke(value: String): Boolean = isNotBlank(value)

    private fun isNotBlank(value: String) = !Strings.isBlank(value)

    companion object {
        val instance = BlankTextFilter()
    }
}
