/*
 * Stateless DuplicateAction subtype, where the type alone identifies the action.
 */
package com.ralmedor.connect.ui.dialogs

class ActionAddAnyway : DuplicateAction()
