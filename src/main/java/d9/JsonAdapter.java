/*
 * Names a class for a type or field, with nullSafe true by default, and keeps it at runtime for
 * reflection.
 */
package d9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonAdapter {
    Class<?> value();

    boolean nullSafe() default true;
}
