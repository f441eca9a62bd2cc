/*
 * Sealed base type, so its subclasses must share its package and module.
 */
package com.ralmedor.connect.deeplinks

sealed class AfterLoginAction
