/*
 * Declares a javax.inject scope annotation that is documented and kept at run time for reflection.
 */
package app.scope2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ScreenScope {
}
