/*
 * One element of ConfigDto.inAppConf, pairing a productId with an icon and a paymentId. It also
 * inherits BaseDto's status and message fields.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class InAppDto extends BaseDto{

    @SerializedName("productId")
    public String productId;

    @SerializedName("icon")
    public String icon;

    @SerializedName("paymentId")
    public String paymentId;

    public String getIcon(){
        return icon;
    }

    public String getPaymentId(){
        return paymentId;
    }

    public String getProductId(){
        return productId;
    }
}
