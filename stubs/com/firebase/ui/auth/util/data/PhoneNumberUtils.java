// Stand-in for FirebaseUI Auth's PhoneNumberUtils: splits "+<country code><number>" in two. The
// one- and two-digit calling codes are listed; every other code has three digits.
package com.firebase.ui.auth.util.data;

import com.firebase.ui.auth.data.model.PhoneNumber;

public class PhoneNumberUtils {
    private static final String SHORT_CODES = " 1 7 20 27 30 31 32 33 34 36 39 40 41 43 44 45 46"
            + " 47 48 49 51 52 53 54 55 56 57 58 60 61 62 63 64 65 66 81 82 84 86 90 91 92 93 94"
            + " 95 98 ";

    public static PhoneNumber getPhoneNumber(String phoneNumber) {
        if (!phoneNumber.startsWith("+")) return new PhoneNumber(phoneNumber, "");
        int length = 3;
        for (int i = 1; i <= 2; i++) {
            if (SHORT_CODES.contains(" " + phoneNumber.substring(1, 1 + i) + " ")) length = i;
        }
        return new PhoneNumber(phoneNumber.substring(1 + length), phoneNumber.substring(1, 1 + length));
    }
}
