package com.talvanix.ykit.injection.component;

import dagger.Component;

/**
 * Declares no inject methods. An AppComponent must be supplied when building it, since all
 * bindings come from there.
 */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
}
