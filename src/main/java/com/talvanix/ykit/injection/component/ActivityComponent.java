/*
 * Dagger component that depends on AppComponent and declares no methods of its own.
 */
package com.talvanix.ykit.injection.component;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
}
