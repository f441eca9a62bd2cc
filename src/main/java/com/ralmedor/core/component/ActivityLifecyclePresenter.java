package com.ralmedor.core.component;

import mortar.MortarScope;
import mortar.bundler.BundleService;

/**
 * {@code Activity} lifecycle event plugin. Forwards pause and resume events to its registrants.
 */
public class ActivityLifecyclePresenter
    extends ScopedComponentPresenter<ActivityLifecyclePresenter.View,
    ActivityLifecyclePresenter.PausesAndResumes>
    implements ActivityLifecycleService {

  public ActivityLifecyclePresenter() {
  }

  /**
   * Notifies all registrants that the activity paused.
   */
  public void activityPaused() {
    // getRegistrants returns a copy, so a registrant may deregister inside onPause.
    for (PausesAndResumes pausesAndResumes : getRegistrants()) pausesAndResumes.onPause();
  }

  /**
   * Notifies all registrants that the activity resumed.
   */
  public void activityResumed() {
    for (PausesAndResumes pausesAndResumes : getRegistrants()) pausesAndResumes.onResume();
  }

  /**
   * Returns whether the lifecycle is on <code>onPause</code> or <code>onResume</code>.
   *
   * @return True if the lifecycle is on <code>onResume</code>.
   */
  @Override public boolean isRunning() {
    // With no view attached, the lifecycle counts as not running.
    return getView() != null && getView().isRunning();
  }

  @Override public BundleService extractBundleService(View view) {
    return BundleService.getBundleService(view.getMortarScope());
  }

  @Override public void onScopeRegistered(boolean isNewToThisScope, MortarScope mortarScope,
      PausesAndResumes pausesAndResumes) {
    // A registrant added while already running gets onResume at once, so it does not miss a resume
    // that happened before it registered. A repeat registration gets nothing.
    if (isNewToThisScope && isRunning()) pausesAndResumes.onResume();
  }

  /**
   * A supported {@code View} for this {@code Presenter}.
   */
  public interface View {

    boolean isRunning();

    MortarScope getMortarScope();
  }

  /**
   * A registrant that requires to be paused and resumed in turn.
   */
  public interface PausesAndResumes extends ScopeRegistrant {

    void onPause();

    void onResume();
  }
}
