package com.ralmedor.connect.ui.screens.onboarding

/**
 * Notifier to notify when changes have been made
 * to the current users settings
 */
class SelfSetupSettingsChangeWatcher {

    private val listeners: MutableList<Listener> = mutableListOf()

    fun register(listener: Listener) {
        // Duplicates are allowed and get notified once per registration.
        listeners.add(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    fun notifyChange() {
        // Registering or unregistering from inside a callback changes the list mid-iteration and
        // throws.
        listeners.forEach {
            it.onSelfSetupSettingsChange()
        }
    }

    interface Listener {
        fun onSelfSetupSettingsChange()
    }
}
