/*
 * Bottom radio tabs that report their choice as a number.
 */
package com.talvanix.ykit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.talvanix.ykit.R;

/**
 * The account screen's bottom tabs. Only the account and in-app tabs have header tabs.
 */
public class AccountTabGroup extends RadioGroup {

    public AccountTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 1 while the account tab is checked, else 0 (the in-app tab).
     */
    public int getSelectedIndex() {
        // Every id other than rd_account gives 0, including -1 when nothing is checked.
        return getCheckedRadioButtonId() == R.id.rd_account ? 1 : 0;
    }
}
