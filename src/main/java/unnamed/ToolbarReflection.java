package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

public abstract class ToolbarReflection {

    public static ActionMenuView getMenuView(Toolbar toolbar) {
        try {
            // Reads a private field by its name. If the field is renamed or removed, a
            // RuntimeException wrapping the cause is thrown.
            Field declaredField = Toolbar.class.getDeclaredField("mMenuView");
            declaredField.setAccessible(true);
            return (ActionMenuView) declaredField.get(toolbar);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public static ImageView getOverflowButton(Toolbar toolbar) {
        try {
            Field declaredField = Toolbar.class.getDeclaredField("mMenuView");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(toolbar);
            Field declaredField2 = ActionMenuView.class.getDeclaredField("mPresenter");
            declaredField2.setAccessible(true);
            Object obj2 = declaredField2.get(obj);
            // The presenter class is looked up by name, so renaming it also ends in a
            // RuntimeException.
            Field declaredField3 = Class.forName("androidx.appcompat.widget.ActionMenuPresenter").getDeclaredField("mOverflowButton");
            declaredField3.setAccessible(true);
            return (ImageView) declaredField3.get(obj2);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (NullPointerException e2) {
            return null;
        }
    }

    public static void setGravity(Toolbar toolbar, int i) {
        try {
            // Reflection failures are ignored without a message, and requestLayout runs only after
            // a successful write.
            Field declaredField = Toolbar.class.getDeclaredField("mGravity");
            declaredField.setAccessible(true);
            declaredField.set(toolbar, Integer.valueOf(i));
            toolbar.requestLayout();
        } catch (IllegalAccessException | NoSuchFieldException e) {
        }
    }
}
