/*
 * Turns a repeating ApptRecurrenceRule into a weekly request rule, or gives null when the rule
 * does not repeat.
 */
package com.ralmedor.connect.data.storage.entities.internal

data class ApptRecurrenceRequestRule(
    val base: Base,
    val properties: Properties
) {

    data class Properties(
        val count: Int,
        val interval: Int
    )

    enum class Base {
        WEEKLY
    }

    companion object {

        /**
         * Gap 2 and count 5 give WEEKLY with count 5 and interval 2.
         */
        fun from(rule: ApptRecurrenceRule): ApptRecurrenceRequestRule? =
            if (!rule.isRepeating) {
                null
            } else {
                ApptRecurrenceRequestRule(
                    Base.WEEKLY,
                    Properties(
                        rule.repeatCount,
                        rule.repeatGap
                    )
                )
            }
    }
}
