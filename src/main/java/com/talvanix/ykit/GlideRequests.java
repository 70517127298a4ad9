package com.talvanix.ykit;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestManager} tied to {@link GlideApp} for
 * Generated API extensions.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    /**
     * see {@link RequestManager#a(Class)}
     */
    @Override
    public RequestBuilder a(Class resourceClass) {
        // The casts in c(), b() and loadAsDrawable rely on every request being built as a
        // GlideRequest. They hold only while the superclass creates builders through this method.
        return new GlideRequest<>(a, this, resourceClass);
    }

    /**
     * see {@link RequestManager#c()}
     */
    @Override
    public RequestBuilder c() {
        return (GlideRequest<Drawable>) super.c();
    }

    /**
     * see {@link RequestManager#a(RequestOptions)}
     */
    @Override
    public void a(@NonNull RequestOptions requestOptions) {
        // Plain RequestOptions are copied into a new GlideOptions, so the superclass is only ever
        // handed a GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.a(requestOptions);
        } else {
            super.a(new GlideOptions().a(requestOptions));
        }
    }

    /**
     * see {@link RequestManager#b()}
     */
    @Override
    public GlideRequest<Bitmap> b() {
        return (GlideRequest<Bitmap>) super.b();
    }

    /**
     * 只针对Drawable请求
     *
     * @param url 图片地址
     */
    public GlideRequest<Drawable> loadAsDrawable(Object url) {
        return (GlideRequest<Drawable>) c().a(url);
    }
}
