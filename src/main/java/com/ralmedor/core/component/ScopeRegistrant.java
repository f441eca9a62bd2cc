package com.ralmedor.core.component;

/**
 * A registrant for a {@code MortarScope}.
 *
 * @see ScopeRegistration
 */
public interface ScopeRegistrant {
}
