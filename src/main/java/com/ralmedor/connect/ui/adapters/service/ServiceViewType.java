/*
 * Row kinds of the service list. VALUES lists them all in declaration order.
 */
package com.ralmedor.connect.ui.adapters.service;

import java.util.Arrays;
import java.util.List;

public enum ServiceViewType {
    GROUP,
    OFFER,
    SKU,
    ONLY_EMPLOYEE_SERVICE;

    public static final List<ServiceViewType> VALUES =
            Arrays.asList(values());
}
