/*
 * Event carrying a purchase bill, stored as given.
 */
package com.talvanix.ykit.ui.event;

import com.talvanix.ykit.data.remote.dto.BillDto;

public class InAppPurchaseEvent {

    public BillDto bill;

    public InAppPurchaseEvent(BillDto billDto) {
        bill = billDto;
    }


}
