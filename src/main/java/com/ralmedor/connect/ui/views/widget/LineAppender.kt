package com.ralmedor.connect.ui.views.widget

internal class LineAppender private constructor() : Function2<StringBuilder, String, StringBuilder> {

    override fun invoke(p1: StringBuilder, p2: String): StringBuilder = appendLine(p1, p2)

    /**
     * Each value is prefixed with a newline, so folding from an empty builder starts with "\n".
     */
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
