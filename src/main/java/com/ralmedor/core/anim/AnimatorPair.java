package com.ralmedor.core.anim;

import android.animation.Animator;

/**
 * A pair of {@linkplain Animator animators}: one for the incoming and one for the outgoing view.
 */
public final class AnimatorPair {
  /**
   * Either field stays null when the no-argument constructor is used.
   */
  public Animator in;
  public Animator out;

  public AnimatorPair() { }

  public AnimatorPair(Animator in, Animator out) {
    this.in = in;
    this.out = out;
  }
}
