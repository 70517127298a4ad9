/*
 * Relabels the same two header radio buttons for whichever bottom tab is showing, and checks one
 * of them by index.
 */
package com.talvanix.ykit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talvanix.ykit.R;

/**
 * The left/right header tabs above a bottom tab: info and password under the account tab, in-app
 * and free gift under the in-app tab.
 */
public class AccountHeaderTabGroup extends RadioGroup {

    public AccountHeaderTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAccountTabs() {
        setLabels(R.string.account_info_title, R.string.account_update_label_password);
    }

    public void showInAppTabs() {
        setLabels(R.string.in_app_title, R.string.free_gift_title);
    }

    /**
     * Both arguments are string resource ids; the two buttons must be inside this group, or
     * findViewById gives null and the cast call throws.
     */
    public void setLabels(int left, int right) {
        ((RadioButton) findViewById(R.id.radio_header_left)).setText(left);
        ((RadioButton) findViewById(R.id.radio_header_right)).setText(right);
    }

    /**
     * Checks the left tab for 0 and the right one otherwise; no click handler runs.
     */
    public void setChecked(int index) {
        // Any nonzero index, such as 1 or 5, picks the right tab; a checked-change listener on the
        // group still hears the change.
        check(index == 0 ? R.id.radio_header_left : R.id.radio_header_right);
    }
}
