// Stand-in for AdMob's InitializationStatus: the status handed to the completion listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
