/*
 * Decides header close-icon visibility: shown only when both expanded and closable.
 */
package com.zenrito.calendar.ui.views.calendar

import kotlin.jvm.JvmStatic

object CalendarHeaderUtils {

    @JvmStatic
    fun isClosableIconVisible(isExpanded: Boolean, isClosable: Boolean): Boolean = isExpanded && isClosable
}
