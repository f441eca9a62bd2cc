package com.ralmedor.connect.data.tracking

/** What the user did; TEvent sends the name in lower case with hyphens. */
enum class TEventAction {
    CLICK, CONTACT, DRAG_AND_DROP, EDIT, ERROR, SAVED, SUBMIT, SWIPE, UNDEFINED, UPDATE, VALIDATION, VIEW
}
