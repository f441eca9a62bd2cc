package com.ralmedor.core.container.annotation;

import com.ralmedor.core.container.ScreenMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the screen mode can be read from the annotated class by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ShowAs {
    /**
     * The {@link ScreenMode} to show this screen in.
     */
    ScreenMode value();
}
