/*
 * Holds the business date string and the cash drawer amount the user entered when closing a day;
 * both are fixed at construction and the class has no accessors.
 */
package com.ralmedor.connect.data.storage.entities.request;

@SuppressWarnings("unused")
public final class CloseDayRequest {

    private final String date;
    private final double enteredCashDrawerAmount;

    public CloseDayRequest(String date, double enteredCashDrawerAmount) {
        this.date = date;
        this.enteredCashDrawerAmount = enteredCashDrawerAmount;
    }

}
