/*
 * Payload with separate phone and email flags instead of one details flag, plus four text values.
 */
package com.ralmedor.connect.ui.screens.customer.selection

data class CFRenderDetailReadOnly(
        val showName: Boolean,
        val showPhone: Boolean,
        val showEmail: Boolean,
        val showNotes: Boolean,
        val name: String,
        val phone: String,
        val email: String,
        val notes: String,
) : CFRenderData()
