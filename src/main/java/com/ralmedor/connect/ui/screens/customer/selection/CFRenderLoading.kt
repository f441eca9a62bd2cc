/*
 * Smallest payload: a single name-visibility flag and no text or customer.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CFRenderLoading(val showName: Boolean) : CFRenderData()
