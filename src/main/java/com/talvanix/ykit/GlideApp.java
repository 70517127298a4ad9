package com.talvanix.ykit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideApp {

    /**
     * see {@link Glide#with(Context)}
     *
     * @param context 上下文
     * @return {@link GlideRequests}
     */
    public static GlideRequests with(Context context) {
        // Both overloads cast the result, and throw ClassCastException unless Glide hands back a
        // GlideRequests here.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * see {@link Glide#with(Fragment)}
     *
     * @param fragment androidx的fragment
     * @return {@link GlideRequests}
     */
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
