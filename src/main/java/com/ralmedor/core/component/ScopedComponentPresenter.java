package com.ralmedor.core.component;

import java.util.HashSet;
import java.util.Set;

import mortar.MortarScope;
import mortar.Presenter;

/**
 * A helper class that gets rid of the repetitive boilerplates for registration services.
 * Clears all registrations when its own scope exits.
 *
 * @param <T> A registrant type.
 * @param <V> A {@code View} type.
 */
public abstract class ScopedComponentPresenter<V, T extends ScopeRegistrant> extends Presenter<V>
    implements ScopeRegistrar<T> {

  public final Set<ScopeRegistration<T>> registrations = new HashSet<>();

  public ScopedComponentPresenter() {
  }

  @Override public final void register(MortarScope mortarScope, T registrant) {
    ScopeRegistration<T> registration =
        new ScopeRegistration<>(registrant, registrations::remove);
    // On exit, the scope calls the registration's onExitScope, which removes it from the set.
    mortarScope.register(registration);
    // add returns false if the registrant is already present, which tells subclasses whether the
    // registration is new.
    onScopeRegistered(registrations.add(registration), mortarScope, registrant);
  }

  @Override public void deregister(T registrant) {
    //noinspection unchecked
    ScopeRegistration<T> registration =
        new ScopeRegistration(registrant, registrations::remove);
    // The new wrapper equals the stored one because equality uses only the registrant.
    registrations.remove(registration);
  }

  public Set<T> getRegistrants() {
    // Returns a copy, so callers may iterate while registrations change.
    Set<T> result = new HashSet<>();
    for (ScopeRegistration<T> registration : registrations) {
      result.add(registration.registrant);
    }
    return result;
  }

  @Override public void onExitScope() {
    registrations.clear();
  }

  public abstract void onScopeRegistered(boolean isNewToThisScope,
      MortarScope mortarScope, T registrant);
}
