/*
 * Sealed base, so when-expressions over checkout display outputs can be exhaustive.
 */
package com.ralmedor.connect.ui.screens.checkout

sealed class CheckoutDisplayOutput
