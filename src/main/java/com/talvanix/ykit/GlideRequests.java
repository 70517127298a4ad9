package com.talvanix.ykit;

import android.content.Context;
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

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * see {@link RequestManager#as(Class)}
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        // The casts in the as* methods and loadAsDrawable rely on every request being built as a
        // GlideRequest. They hold only while the superclass creates builders through this method.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * see {@link RequestManager#asDrawable()}
     */
    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * see {@link RequestManager#setRequestOptions(RequestOptions)}
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Plain RequestOptions are copied into a new GlideOptions, so the superclass is only ever
        // handed a GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    /**
     * see {@link RequestManager#asBitmap()}
     */
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * 只针对Drawable请求
     *
     * @param url 图片地址
     */
    public GlideRequest<Drawable> loadAsDrawable(Object url) {
        return (GlideRequest<Drawable>) asDrawable().load(url);
    }
}
