/*
 * Base type for the choices a duplicate-customer dialog can report.
 */
package com.ralmedor.connect.ui.dialogs

sealed class DuplicateAction {

}
