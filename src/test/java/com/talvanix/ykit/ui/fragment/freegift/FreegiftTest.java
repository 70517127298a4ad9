/*
 * Exercises the free-gift tab of the account centre's in-app section: loading a rewarded ad,
 * claiming the reward after watching it, and the alerts shown when the ad or the claim is refused.
 * open() logs in, sets the fake server account's reward step and navigates to the tab, returning
 * only once its reward row has content. alerts() collects the message of every AlertDialog shown
 * so far, and watch() taps the watch button and waits for that count to reach a target. Because
 * alerts() counts every alert since the test began, each watch() call passes the running total,
 * not the number that one tap adds.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.JsonElement;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Free gift: the in-app header's right tab, the rewarded ad and the claim. */
@Config(qualifiers = "h1200dp")
public class FreegiftTest extends AppTest {

    /** Logs in on the device, opens the in-app centre and its free-gift tab; the user is at the given step. */
    private FreegiftFragment_ open(int step) {
        quickLogin();
        // Sets the reward step on the server account with key 1 before the tab opens, so the tab
        // loads at that step.
        server.accounts().get(1).adsRewardIndex = step;
        YKit.instance().openInApp();
        AccountActivity_ account = next(AccountActivity_.class);
        // The right header tab is tapped only after openInApp has checked the in-app radio.
        waitFor(() -> account.rdInApp.isChecked());
        account.rdHeaderRight.performClick();
        waitFor(() -> account.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FreegiftFragment_);
        FreegiftFragment_ gift = (FreegiftFragment_) account.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The reward row is filled after the server replies; waiting for a child keeps later reads
        // from seeing an empty layout.
        waitFor(() -> gift.layoutListReward.getChildCount() > 0);
        return gift;
    }

    /** The messages of the alerts shown so far. */
    private static List<String> alerts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) out.add(((AlertDialog) d).message);
        }
        return out;
    }

    /** Taps "Xem ngay" and waits for the alert the claim brings. */
    private void watch(FreegiftFragment_ gift, int alerts) {
        gift.LayoutXemNgay.performClick();
        // Waits for the running total, e.g. watch(gift, 3) returns once the third alert since the
        // start of the test has shown.
        waitFor(() -> alerts().size() == alerts);
    }

    @Test
    public void watchingAnAdClaimsTheRewardAndMovesTheUserOn() {
        FreegiftFragment_ gift = open(1);
        // Waits until the text-link alert has shown before reading the tab.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertTextLinkDialog));
        // At step 1 the timeline has 10 items and the reward row shows +20; the top row's first
        // cell reads 1 here and 0 after the claim, so it follows the user's step.
        assertEquals(10, gift.timelineAdapter.getItemCount());
        assertEquals(asList("+20"), texts(gift.layoutListReward));
        assertEquals("0", texts(gift.TimelineRecyclerListBottom.getChildAt(0)).get(0));
        assertEquals("1", texts(gift.TimelineRecyclerListTop.getChildAt(0)).get(0));

        // One tap both watches and claims: the server account and the session's AccountDto move to
        // step 2, and the reward row changes to +30.
        gift.LayoutXemNgay.performClick();
        waitFor(() -> texts(gift.layoutListReward).equals(asList("+30")));
        assertEquals(2, server.accounts().get(1).adsRewardIndex);
        assertEquals(2, YKit.instance().getSession().getAccountDto().getAdsRewardIndex());
        assertEquals("0", texts(gift.TimelineRecyclerListTop.getChildAt(0)).get(0));

        // Tapping the tenth timeline item shows that step's two rewards without claiming anything.
        gift.TimelineRecyclerView.getChildAt(9).performClick();
        assertEquals(asList("+100", "+1"), texts(gift.layoutListReward));
    }

    /** An ad that fails to load (a network error) is not kept: the tab opened again loads a new one. */
    @Test
    public void anAdThatFailedToLoadIsReplacedWhenTheTabOpensAgain() {
        // RewardedAd reads this static field; 2 makes loads fail until the finally block resets
        // it, so a failed assertion cannot leave later tests with failing loads.
        RewardedAd.loadError = 2;
        FreegiftFragment_ gift;
        try {
            gift = open(1);
            watch(gift, 1);
            // With no loaded ad the tap brings only the ads_not_loaded alert and no claim.
            assertEquals(asList(gift.getString(R.string.ads_not_loaded)), alerts());
        } finally {
            RewardedAd.loadError = 0;
        }
        AccountActivity_ centre = (AccountActivity_) gift.getActivity();
        centre.rdHeaderRight.performClick();
        // Reopening the tab must put a different fragment instance in the container, so the failed
        // ad is not reused.
        waitFor(() -> centre.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != gift);
        FreegiftFragment_ again = (FreegiftFragment_) centre.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With errors cleared the new fragment's ad loads, and one tap moves the server step from
        // 1 to 2.
        waitFor(() -> again.rewardedAd.isLoaded());
        again.LayoutXemNgay.performClick();
        waitFor(() -> server.accounts().get(1).adsRewardIndex == 2);
    }

    @Test
    public void refusalsShowTheServersMessage() {
        FreegiftFragment_ gift = open(0);
        // From step 0 the first claim succeeds and moves to 1; the immediate next watch is
        // refused, giving the first message asserted below.
        gift.LayoutXemNgay.performClick();
        waitFor(() -> server.accounts().get(1).adsRewardIndex == 1);
        watch(gift, 1);
        BackendServer.Account account = server.accounts().get(1);
        JsonElement salt = server.seed().get("adsSalt");
        // Swaps the seed's adsSalt and clears adsLast, so the timing check passes and the salt
        // mismatch gives the second message; the saved salt is restored afterwards.
        server.seed().addProperty("adsSalt", "other");
        account.adsLast = 0;
        watch(gift, 2);
        server.seed().add("adsSalt", salt);
        // Step 10 is past the 10-item timeline, so the claim is refused with the third message and
        // the session's step also becomes 10.
        account.adsRewardIndex = 10;
        watch(gift, 3);
        assertEquals(10, YKit.instance().getSession().getAccountDto().getAdsRewardIndex());

        AccountActivity_ centre = (AccountActivity_) gift.getActivity();
        centre.rdHeaderRight.performClick();
        // Reopening the tab at step 10 repeats the same refusal as the fourth alert and leaves the
        // gift container INVISIBLE.
        waitFor(() -> alerts().size() == 4);
        assertEquals(asList("Thao tác quá nhanh, thử lại sau", "Yêu cầu bị chặn", "Bạn đã nhận hết quà", "Bạn đã nhận hết quà"), alerts());
        assertEquals(View.INVISIBLE, ((FreegiftFragment) centre.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).layoutFGContainer.getVisibility());
    }
}
