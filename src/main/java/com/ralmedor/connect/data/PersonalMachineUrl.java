package com.ralmedor.connect.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for personal machine url
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalMachineUrl {
}
