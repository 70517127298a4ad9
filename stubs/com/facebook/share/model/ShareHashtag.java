// Stand-in for the Facebook SDK's ShareHashtag.
package com.facebook.share.model;

public class ShareHashtag {
    public static class Builder {
        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
