/*
 * An empty internal implementation of the deprecated TrackerServiceSelection interface.
 */
package com.ralmedor.connect.ui.adapters.service

internal class TrackerServiceSelectionImpl : TrackerServiceSelection
