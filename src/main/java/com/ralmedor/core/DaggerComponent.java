package com.ralmedor.core;

/**
 * Base interface for a dagger component.
 */
public interface DaggerComponent {
}
