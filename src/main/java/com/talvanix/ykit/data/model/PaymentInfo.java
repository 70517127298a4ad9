package com.talvanix.ykit.data.model;

public class PaymentInfo {

  public String paymentMethod;
  public String transactionId;

  // the third argument is accepted but not stored
  public PaymentInfo(String paymentMethod, String transactionId, String stripeCardId) {
    this.paymentMethod = paymentMethod;
    this.transactionId = transactionId;
  }
}
