package lib.com.ralmedor.connect.ui.views.report;

import com.ralmedor.connect.report.ReportStepper;

/**
 * Provides the first step that a ReportStepper starts from.
 */
public interface ReportStepFactory {
  ReportStepper.Step initialStep();
}
