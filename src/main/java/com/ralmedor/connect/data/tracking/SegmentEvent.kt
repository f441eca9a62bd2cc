package com.ralmedor.connect.data.tracking

/**
 * The events that go to Segment, each under its title: its name with a space between words.
 */
enum class SegmentEvent {
    SelfOnboardingGetOnline;

    val title: String
        get() = name.replace(Regex("([a-z])([A-Z])"), "$1 $2")
}
