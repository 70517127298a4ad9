/*
 * Logs in, raises the stored new-notification flag and opens the notification centre through its
 * action. It then checks the inbox list: the flag is cleared, two rows show the expected titles in
 * order, and clicking a title toggles that row's web content between visible and gone. A reload
 * collapses every row again. Clicking rdNotification hides viewNotification.
 */
package com.talvanix.ykit.ui.fragment.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.util.ActivityUtil;

import org.junit.Test;

import java.util.Arrays;

public class NotificationTest extends AppTest {

    @Test
    public void tabClearsFlagAndDotAndListsInboxWhoseTitlesToggleBodies() {
        quickLogin();
        SPUtils.getInstance().put("SHARED_PREFERENCES_NEW_NOTIFICATION", true);

        ActivityUtil.openAction("ACTION_OPEN_NOTIFICATION");
        AccountActivity_ centre = next(AccountActivity_.class);
        // Polls on child count because the rows are bound only after the inbox arrives; 2 is the
        // number of titles asserted below.
        waitFor(() -> centre.findViewById(R.id.recycler_view) instanceof RecyclerView
                && ((RecyclerView) centre.findViewById(R.id.recycler_view)).getChildCount() == 2);
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        assertFalse(SPUtils.getInstance().getBoolean("SHARED_PREFERENCES_NEW_NOTIFICATION"));
        assertEquals(Arrays.asList("Chào mừng", "Bảo trì"), texts(list));
        View title = list.getChildAt(0).findViewById(R.id.tv_title);
        View body = list.getChildAt(0).findViewById(R.id.wv_content);
        title.performClick();
        assertEquals(View.VISIBLE, body.getVisibility());
        title.performClick();
        assertEquals(View.GONE, body.getVisibility());

        title.performClick(); // expanded, then the inbox is loaded again and its rows bound anew
        ((NotificationFragment) centre.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).presenter.loadNotifications();
        // The row left expanded just before must come back collapsed, so expansion is not kept
        // across a reload. The rows are looked up again instead of through title and body, since
        // rebinding may attach different views.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.wv_content).getVisibility() == View.GONE
                && list.getChildAt(1).findViewById(R.id.wv_content).getVisibility() == View.GONE);
        list.getChildAt(0).findViewById(R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.wv_content).getVisibility());

        // The dot is made visible by hand so the click has something to hide; the wait allows the
        // hiding to happen after the click rather than at once.
        centre.viewNotification.setVisibility(View.VISIBLE);
        centre.rdNotification.performClick();
        waitFor(() -> centre.viewNotification.getVisibility() == View.GONE);
    }
}
