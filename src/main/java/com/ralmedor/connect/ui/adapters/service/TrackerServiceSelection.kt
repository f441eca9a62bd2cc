/*
 * Declares an empty internal interface marked deprecated, with ITracker named as its replacement.
 */
package com.ralmedor.connect.ui.adapters.service

@Deprecated(message = "Class is obsolete, should use ITracker instead", ReplaceWith("ITracker"))
internal interface TrackerServiceSelection
