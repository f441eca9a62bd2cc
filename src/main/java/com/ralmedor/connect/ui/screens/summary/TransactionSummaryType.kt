package com.ralmedor.connect.ui.screens.summary

/** What a transaction summary reports: a cash withdrawal, a cash deposit, or neither. */
enum class TransactionSummaryType { WITHDRAWAL, DEPOSIT, UNKNOWN }
