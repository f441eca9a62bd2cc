package com.ralmedor.connect.pns;

/**
 * Supplies an identifier string through a single get() call.
 */
public interface GlobalIdentifier {

    String get();
}
