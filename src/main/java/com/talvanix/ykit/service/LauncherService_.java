/*
 * Subclass of LauncherService that the static helpers start, stop and query. intentBuilder builds
 * an intent aimed at this class, and the extras added to it reach onStartCommand.
 */
package com.talvanix.ykit.service;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class LauncherService_ extends LauncherService {
	public static IntentBuilder_ intentBuilder(Context context) {
		return new IntentBuilder_(context);
	}

	public static class IntentBuilder_ extends ServiceIntentBuilder<IntentBuilder_> {
		public IntentBuilder_(Context context) {
			super(context, LauncherService_.class);
		}
	}
}
