// Stand-in for NYBus's @Subscribe: marks a public one-argument method that receives posted events.
package com.mindorks.nybus.annotation;

import com.mindorks.nybus.thread.NYThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    String[] channelId() default {"default"};

    NYThread threadType() default NYThread.POSTING;
}
