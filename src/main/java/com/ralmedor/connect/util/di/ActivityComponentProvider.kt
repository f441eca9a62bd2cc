package com.ralmedor.connect.util.di

/**
 * Implemented by an activity whose fragments inject themselves from its [ActivityComponent].
 */
interface ActivityComponentProvider {
    fun provideActivityComponent(): ActivityComponent
}
