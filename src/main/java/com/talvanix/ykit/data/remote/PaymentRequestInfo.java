/*
 * Plain holder for one bill request: twelve public, mutable fields and a constructor that fills
 * them, with no checks or behaviour of its own.
 */
package com.talvanix.ykit.data.remote;

/**
 * A bill request kept as JSON in preferences until the server answers it. The values are kept in
 * the order the bill request takes them, so a replay sends the same request.
 */
public class PaymentRequestInfo {
    /**
     * The only numeric value; every other field, price included, is kept as the text it was given.
     */
    public int accountId;
    public String accessToken;
    public String serverId;
    public String charId;
    public String paymentId;
    public String productId;
    public String orderId;
    public String purchaseToken;
    public String signature;
    public String price;
    public String currency;
    public String developerPayload;

    /**
     * All twelve arguments are positional and eleven are Strings, so two swapped arguments still
     * compile; keep calls in the field order shown above.
     */
    public PaymentRequestInfo(int accountId, String accessToken, String serverId, String charId,
                              String paymentId, String productId, String orderId, String purchaseToken,
                              String signature, String price, String currency, String developerPayload) {
        this.accountId = accountId;
        this.accessToken = accessToken;
        this.serverId = serverId;
        this.charId = charId;
        this.paymentId = paymentId;
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.price = price;
        this.currency = currency;
        this.developerPayload = developerPayload;
    }
}
