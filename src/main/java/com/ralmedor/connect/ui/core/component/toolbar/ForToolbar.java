/*
 * Runtime-retained JSR-330 qualifier for telling toolbar-specific injection bindings apart.
 */
package com.ralmedor.connect.ui.core.component.toolbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForToolbar {

}
