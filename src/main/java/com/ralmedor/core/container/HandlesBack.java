package com.ralmedor.core.container;

/**
 * Implemented by views that want to handle back presses themselves.
 */
public interface HandlesBack
{
    /*
     * Returns true if the back press was handled.
     */
    boolean onBackPressed();
}
