/*
 * The payment result from payEwallet, which adds a bill id, a float amount, a currency string and
 * a type string to the BaseDto status and message.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class BillDto extends BaseDto {
    @SerializedName("id")
    public int id;

    @SerializedName("amount")
    public float amount;

    @SerializedName("currency")
    public String currency;

    @SerializedName("type")
    public String type;

    public float getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
