package com.ralmedor.connect.data

/**
 * A remittance's status code as the backend sends it: CR unpaid, HD held, LB liability, LK locked,
 * PD paid, XX cancelled, BD bad debt, BP bad debt pending, IP issue unpaid, IS issue unreceived,
 * RC received.
 */
enum class RemittanceStatus { CR, HD, LB, LK, PD, XX, BD, BP, IP, IS, RC }
