/*
 * Sealed root, so a when over its subclasses can be exhaustive.
 */
package com.ralmedor.connect.ui.screens.customer.selection

sealed class CFRenderData
