/*
 * A quantity callback that ignores every value it receives.
 */
package com.ralmedor.connect.ui.screens.checkout.service

internal val NoOpQuantityListener: (Int) -> Unit = {}
