package com.ralmedor.core.component;

/**
 * {@code Activity} life cycle event plugin.
 */
public interface ActivityLifecycleService
    extends ScopeRegistrar<ActivityLifecyclePresenter.PausesAndResumes> {

  /**
   * Returns whether the lifecycle is on <code>onPause</code> or <code>onResume</code>.
   *
   * @return True if the lifecycle is on <code>onResume</code>.
   */
  boolean isRunning();
}
