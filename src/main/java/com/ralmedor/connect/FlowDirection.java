/*
 * Direction of a navigation step passed to flow lifecycle callbacks.
 */
package com.ralmedor.connect;

public enum FlowDirection {

    FORWARD,
    BACKWARD,
    REPLACE;
}
