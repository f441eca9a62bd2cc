package com.ralmedor.connect.data.rota

/**
 * What a row of the rota shows: the venue's opening hours or one employee's schedule.
 */
enum class RotaAdapterItem {
    VENUE,
    EMPLOYEE
}
