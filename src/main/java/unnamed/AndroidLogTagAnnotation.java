/*
 * Annotation kept only in source; its constant OptionKey describes a String-typed android_log_tag
 * option.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AndroidLogTagAnnotation {
    OptionKey logTagSpec = new OptionKey("android_log_tag", String.class, false, false);
}
