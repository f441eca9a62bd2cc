package com.ralmedor.core.container;

import android.view.View;

import flow.Flow;

public class SimpleBackHandler {

    /**
     * Lets the view handle the back press first, otherwise goes back in the view's Flow.
     */
  public boolean onBackPressed(View view){

      if(view instanceof HandlesBack && ((HandlesBack) view).onBackPressed()){
        return true;
      }

      // Only reached when the view does not implement HandlesBack or declined the press.
      return Flow.get(view).goBack();
  }

}
