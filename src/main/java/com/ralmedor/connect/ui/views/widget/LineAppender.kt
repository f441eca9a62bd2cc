/*
 * Singleton (StringBuilder, String) -> StringBuilder step that appends a newline and then the
 * value, and returns the same builder; "a" with "b" gives "a\nb".
 */
package com.ralmedor.connect.ui.views.widget

internal class LineAppender private constructor() : Function2<StringBuilder, String, StringBuilder> {

    override fun invoke(source: StringBuilder, value: String): StringBuilder = appendLine(source, value)

    private fun appendLine(source: StringBuilder, value: String): StringBuilder {
        return source.apply {
            append("\n")
            append(value)
        }
    }

    companion object {
        val instance = LineAppender()
    }
}
