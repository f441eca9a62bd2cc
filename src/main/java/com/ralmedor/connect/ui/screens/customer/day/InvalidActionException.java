/*
 * A checked exception whose only message states that past marketplace appointments cannot be
 * cancelled.
 */
package com.ralmedor.connect.ui.screens.customer.day;

public class InvalidActionException extends Exception {
  public InvalidActionException() {
    super("Marketplace appointments which are in the past cannot be cancelled. Please check getAvailableActions");
  }
}
