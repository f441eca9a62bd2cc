package com.ralmedor.core.component;

import mortar.MortarScope;
import mortar.Scoped;

/**
 * Registration container. Used as a bookkeeping tool in {@code ScopeRegistrar}s.
 * {@code register} adds to and {@code onExitScope} removes from the set.
 *
 * @param <T> A registrant type.
 */
public final class ScopeRegistration<T extends ScopeRegistrant> implements Scoped {

  public final T registrant;

  public final Remover remover;

  public ScopeRegistration(T registrant, Remover remover) {
    this.registrant = registrant;
    this.remover = remover;
  }

  /**
   * Equality and hash use only the registrant, so a newly built wrapper matches a stored one when
   * it is removed from a set.
   */
  @Override public boolean equals(Object that) {
    return this == that || that != null && ScopeRegistration.class == that.getClass()
        && this.registrant.equals(((ScopeRegistration) that).registrant);
  }

  @Override public int hashCode() {
    return registrant.hashCode();
  }

  @Override public void onEnterScope(MortarScope mortarScope) {
    // does nothing
  }

  @Override public void onExitScope() {
    // Runs when the scope exits and drops this registration from its owner's set.
    remover.remove(this);
  }

  public interface Remover {

    void remove(ScopeRegistration object);
  }
}
