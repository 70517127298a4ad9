/*
 * Final subclass that adds nothing; all token handling is inherited unchanged.
 */
package com.talvanix.ykit.service;

public final class FirebaseInstanceIDService_ extends FirebaseInstanceIDService {
}
