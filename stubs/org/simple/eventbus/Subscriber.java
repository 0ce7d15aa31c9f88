/*
 * Stand-in for AndroidEventBus's @Subscriber annotation (org.simple.eventbus, not served by a
 * package registry): marks a one-parameter method that EventBus calls for events posted under
 * its tag.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** The tag the method listens to; EventBus.post(event) without a tag uses the default. */
    String tag() default EventBus.DEFAULT_TAG;
}
