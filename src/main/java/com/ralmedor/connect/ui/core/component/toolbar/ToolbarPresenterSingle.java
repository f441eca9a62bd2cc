/*
 * Concrete ToolbarPresenter that adds nothing to the inherited behavior.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

public class ToolbarPresenterSingle extends ToolbarPresenter {

}
