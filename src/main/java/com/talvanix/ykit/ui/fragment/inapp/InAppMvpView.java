/*
 * Callbacks the in-app screen exposes: report a purchase result, refresh the product list, and buy
 * by grid position.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import com.android.billingclient.api.Purchase;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface InAppMvpView extends MvpView {
    void showPurchaseResult (BillDto dto, Purchase purchase);

    void updateProductList();

    void purchaseItem (int position);
}
