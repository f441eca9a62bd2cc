package com.ralmedor.connect.data.tracking

/**
 * The screens that go to Segment, each under its title: its name with a space between words
 * (DailySales is "Daily Sales").
 */
enum class SegmentScreen {
    Appointment, Calendar, Clients, ClientsAcquisition, CustomerReview, DailySales, Discounts,
    Menu, MonthlySales, PricingLevels, Products, Reports, Services, Team;

    val title: String
        get() = name.replace(Regex("([a-z])([A-Z])"), "$1 $2")
}
