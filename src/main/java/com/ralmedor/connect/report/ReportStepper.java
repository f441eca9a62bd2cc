/*
 * Declares a stepper whose current Step renders itself and decides what agree and disagree do.
 */
package com.ralmedor.connect.report;

public interface ReportStepper {

  interface Step {

    void render();

    void onAgree(ReportStepper report);

    void onDisagree(ReportStepper report);
  }

  void agree();

  void disagree();

  void setStep(Step step);
}
