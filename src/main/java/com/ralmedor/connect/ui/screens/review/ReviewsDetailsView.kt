/*
 * Declares ReviewsDetailsView, an interface that has no members.
 */
package com.ralmedor.connect.ui.screens.review

interface ReviewsDetailsView
