/*
 * Holds a drawable resource id and resolves it against a Context on demand, giving null when the
 * resource is missing. get is final, so subclasses change the loaded drawable only by overriding
 * doAdjustments.
 */
package com.ralmedor.connect.ui.core.component.toolbar.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class MenuActionDrawable {

	@DrawableRes
	private final int drawableId;

	public MenuActionDrawable(@DrawableRes int drawableId) {
		this.drawableId = drawableId;
	}

	public final Drawable get(Context context) {
		Drawable result;
		try {
			result = ContextCompat.getDrawable(context, drawableId);
		} catch (Resources.NotFoundException e) {
			result = null;
		}
		return doAdjustments(context, result);
	}

	public Drawable doAdjustments(Context context, @Nullable Drawable drawable) {
		return drawable;
	}
}
