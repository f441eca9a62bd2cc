/*
 * Forwards agree and disagree to the current step, which may call setStep to move on. setStep
 * replaces the step and then renders it.
 */
package com.ralmedor.connect.report;

import java.util.Objects;

public class ReportStepperImpl implements ReportStepper {

  /**
   * Agree and disagree do nothing until setStep is first called.
   */
  public Step step = new EmptyStep();

  @Override public void agree() {
    step.onAgree(this);
  }

  @Override public void disagree() {
    step.onDisagree(this);
  }

  @Override public void setStep(Step step) {
    // A null step throws here, and the current step is left unchanged.
    Objects.requireNonNull(step);
    this.step = step;
    step.render();
  }

  private class EmptyStep implements Step {
    @Override public void render() {

    }

    @Override public void onAgree(ReportStepper report) {

    }

    @Override public void onDisagree(ReportStepper report) {

    }
  }


}
