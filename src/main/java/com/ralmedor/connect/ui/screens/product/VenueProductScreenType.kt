package com.ralmedor.connect.ui.screens.product

/** Whether the product form creates a new venue product or edits one. */
enum class VenueProductScreenType { CREATE, EDIT }
