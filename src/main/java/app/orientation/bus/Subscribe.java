/*
 * Marks subscriber methods and is kept at runtime for reflection; delivery defaults to the posting
 * thread and to tag 0, which dispatch$default also uses.
 */
package app.orientation.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    ThreadMode mode() default ThreadMode.POST;

    int tag() default 0;
}
