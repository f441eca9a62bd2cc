package com.ralmedor.core.component;

import mortar.MortarScope;

/**
 * Indicates that registrations can be added and removed.
 *
 * @see ScopedComponentPresenter
 */
public interface ScopeRegistrar<T extends ScopeRegistrant> {

  /**
   * Registers the registrant to be tracked in the specified scope.
   */
  void register(MortarScope scope, T object);

  /**
   * Deregisters a registrant from future registrations lookup.
   *
   * @see #register
   */
  void deregister(T object);
}
