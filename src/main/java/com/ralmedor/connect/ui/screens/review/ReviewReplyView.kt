/*
 * An empty interface; implementing it adds no members or behaviour.
 */
package com.ralmedor.connect.ui.screens.review

interface ReviewReplyView {
}
