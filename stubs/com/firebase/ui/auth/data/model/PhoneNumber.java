// Stand-in for FirebaseUI Auth's PhoneNumber: a national number with its country.
package com.firebase.ui.auth.data.model;

public class PhoneNumber {
    private final String phoneNumber;
    private final String countryCode;

    public PhoneNumber(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
