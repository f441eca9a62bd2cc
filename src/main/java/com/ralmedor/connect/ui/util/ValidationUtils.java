/*
 * Builds one AnimatorSet that shakes each given view sideways at the same time; the set is
 * returned unstarted, so the caller starts it.
 */
package com.ralmedor.connect.ui.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.zenrito.connect.ui.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

public final class ValidationUtils {

    public static AnimatorSet prepareValidationAnimation(Context context, List<? extends View> views) {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("translationX", ScreenHelper.dpToPx(context, 2.0F)));
            // A CycleInterpolator of 4 turns the single 2 dp target into four back-and-forth
            // swings over 400 ms, ending back at zero translation.
            oa.setInterpolator(new CycleInterpolator(4.0F));
            oa.setDuration(400L);
            animators.add(oa);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);

        return animatorSet;
    }
}
