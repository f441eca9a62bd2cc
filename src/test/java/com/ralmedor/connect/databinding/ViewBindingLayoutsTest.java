package com.ralmedor.connect.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.ralmedor.connect.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every view binding in the build and binds it, so a layout that lacks a
 * bound view, or holds it as another type, fails here. A layout whose root view can't be made
 * outside its screen (a screen view injects from its screen's scope as it is built) is left to its
 * screen's tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingLayoutsTest {

    private static final String[] PACKAGES = {
        "com.ralmedor.connect.databinding", "lib.com.ralmedor.connect.databinding"
    };

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The toolbar's date switcher reads the app's tracker, which the data graph sets up.
        new com.ralmedor.connect.data.DataGraph(RuntimeEnvironment.getApplication());
        Set<Class<?>> bindings = bindingClasses();
        assertTrue("no view bindings in the build", bindings.size() > 0);
        List<String> failures = new ArrayList<>();
        for (Class<?> type : bindings) {
            if (!standsAlone(type.getMethod("getRoot").getReturnType(), context)) {
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            try {
                ViewBinding binding = inflate(type, inflater, parent);
                View root = binding.getRoot();
                assertNotNull(type.getSimpleName(), root);
                // bind() on the inflated root finds the same views again
                Method bind = type.getMethod("bind", View.class);
                assertNotNull(bind.invoke(null, root));
            } catch (Throwable e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                if (!holdsAScreenView(cause, context)) {
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static boolean standsAlone(Class<?> root, Context context) {
        if (!root.getName().startsWith("com.ralmedor.") && !root.getName().startsWith("lib.com.ralmedor.")) {
            return true;
        }
        try {
            root.getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    /**
     * A view inside the layout, like a root, may be built only by its screen's scope; a fragment
     * only by its activity's fragment manager.
     */
    private static boolean holdsAScreenView(Throwable failure, Context context) {
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("Error inflating class fragment")) return true;
            for (StackTraceElement frame : t.getStackTrace()) {
                if (!frame.getMethodName().equals("<init>") || !frame.getClassName().startsWith("com.ralmedor.")) {
                    continue;
                }
                try {
                    Class<?> view = Class.forName(frame.getClassName(), false, ViewBindingLayoutsTest.class.getClassLoader());
                    if (View.class.isAssignableFrom(view) && !standsAlone(view, context)) {
                        return true;
                    }
                } catch (ClassNotFoundException e) {
                    // not a class of the build
                }
            }
        }
        return false;
    }

    /** The three-argument inflate for a layout with a root; the two-argument one for a merge. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static Set<Class<?>> bindingClasses() throws Exception {
        Set<Class<?>> found = new LinkedHashSet<>();
        ClassLoader loader = ViewBindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                String[] names = new File(url.toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith("Binding.class")) {
                        Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader);
                        if (ViewBinding.class.isAssignableFrom(type)) {
                            found.add(type);
                        }
                    }
                }
            }
        }
        return found;
    }
}
