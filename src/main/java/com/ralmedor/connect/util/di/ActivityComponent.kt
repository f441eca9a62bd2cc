package com.ralmedor.connect.util.di

/**
 * The graph of one activity; an activity hands it to its fragments through [ActivityComponentProvider].
 */
interface ActivityComponent
