package com.ralmedor.core.anim;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.AnimatorRes;

import java.util.Map;

/**
 * Defines animations for forward and backward screen transitions.
 */
public final class ScreenTransition implements Parcelable {

  /**
   * Default animations. Active when not set.
   */
  public int enter = Transitions.NONE,
      exit = Transitions.NONE,
      popEnter = Transitions.NONE,
      popExit = Transitions.NONE;

  /**
   * Leaves all four animations at Transitions.NONE.
   */
  public ScreenTransition() {
  }

  /**
   * Sets custom animations for entering and exiting a screen.
   */
  public ScreenTransition(@AnimatorRes int enter, @AnimatorRes int exit, @AnimatorRes int popEnter,
      @AnimatorRes int popExit) {
    // Touches the Transitions class so its static state is initialized.
    Map transitions = Transitions.transitionMap;

    this.enter = enter;
    this.exit = exit;
    this.popEnter = popEnter;
    this.popExit = popExit;
  }

  @Override public int describeContents() {
    // Only ints are written, so there are no special content flags.
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor.
    dest.writeInt(enter);
    dest.writeInt(exit);
    dest.writeInt(popEnter);
    dest.writeInt(popExit);
  }

  /**
   * Parcelable creator.
   */
  public static final Creator<ScreenTransition> CREATOR = new Creator<ScreenTransition>() {
    @Override public ScreenTransition createFromParcel(Parcel source) {
      return new ScreenTransition(source);
    }

    @Override public ScreenTransition[] newArray(int size) {
      return new ScreenTransition[size];
    }
  };

  /**
   * Parcelable constructor.
   *
   * @see #writeToParcel(Parcel, int)
   */
  public ScreenTransition(Parcel source) {
    // Reads in the order writeToParcel wrote: enter, exit, popEnter, popExit.
    enter = source.readInt();
    exit = source.readInt();
    popEnter = source.readInt();
    popExit = source.readInt();
  }
}
