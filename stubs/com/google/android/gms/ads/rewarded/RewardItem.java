// Stand-in for AdMob's rewarded RewardItem: what the user earned by watching.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
