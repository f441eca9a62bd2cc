/*
 * Another concrete ToolbarPresenter with no overrides, behaving exactly like its parent.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

public class ToolbarPresenterSingleAndModal extends ToolbarPresenter {

}
