/*
 * Declares a runtime-retained scope annotation for marking components and their bindings.
 */
package com.synera.dict.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope { }
