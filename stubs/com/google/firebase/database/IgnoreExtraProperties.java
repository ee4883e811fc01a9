// Stand-in for the Firebase Realtime Database client's @IgnoreExtraProperties: marks a model class
// whose unknown stored keys are skipped (this stand-in skips them for every class anyway).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
