/*
 * Reaches private AppCompat Toolbar state through reflection. It can read the menu view, follow
 * the menu view to its presenter and then to the overflow button, or write the gravity and request
 * layout. Each path depends on the private fields mMenuView, mPresenter, mOverflowButton and
 * mGravity existing at runtime.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

public abstract class ToolbarReflection {

    public static ActionMenuView getMenuView(Toolbar toolbar) {
        try {
            Field declaredField = Toolbar.class.getDeclaredField("mMenuView");
            declaredField.setAccessible(true);
            return (ActionMenuView) declaredField.get(toolbar);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // A missing or inaccessible field is rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static ImageView getOverflowButton(Toolbar toolbar) {
        try {
            Field declaredField = Toolbar.class.getDeclaredField("mMenuView");
            declaredField.setAccessible(true);
            Object menuView = declaredField.get(toolbar);
            Field presenterField = ActionMenuView.class.getDeclaredField("mPresenter");
            presenterField.setAccessible(true);
            Object presenter = presenterField.get(menuView);
            Field overflowButtonField = Class.forName("androidx.appcompat.widget.ActionMenuPresenter").getDeclaredField("mOverflowButton");
            overflowButtonField.setAccessible(true);
            return (ImageView) overflowButtonField.get(presenter);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static void setGravity(Toolbar toolbar, int gravity) {
        try {
            // If the field is missing or inaccessible, the exception is dropped, the gravity stays
            // unchanged and no layout is requested.
            Field declaredField = Toolbar.class.getDeclaredField("mGravity");
            declaredField.setAccessible(true);
            declaredField.set(toolbar, Integer.valueOf(gravity));
            // The new gravity takes effect only after a fresh layout pass.
            toolbar.requestLayout();
        } catch (IllegalAccessException | NoSuchFieldException e) {
        }
    }
}
