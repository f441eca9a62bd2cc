/*
 * Formats decimal amounts as strings from Double or nullable String input.
 */
package com.ralmedor.connect.ui.views.widget

interface DecimalSanitizer
{
	fun amount(): Double
	fun sanitizeDecimal(input: Double): String
	fun sanitizeDecimal(input: String?): String
}
