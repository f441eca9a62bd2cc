/*
 * View contract for the create screen; bindType hands it a Type and the active type to show.
 */
package com.ralmedor.connect.ui.screens.create;

import com.ralmedor.core.view.AndroidView;

public interface CreateView extends AndroidView {

  void bindType(CreateScreen.Type type, CreateScreen.Presenter.ActiveType activeType);

}
