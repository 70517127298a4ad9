/*
 * Narrows the return type of Glide's request-option builder methods so that chained calls on a
 * GlideOptions keep returning GlideOptions. Each override delegates to the RequestOptions method
 * and casts its result. The cast holds because those methods return this instance, or after
 * autoClone a copy of it whose runtime class is still GlideOptions. No state is added beyond what
 * the superclass keeps. GlideRequests turns plain RequestOptions into this type through apply.
 */
package com.talvanix.ykit;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestOptions} tied to {@link GlideApp} for
 * Generated API extensions.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * lock() sets the locked flag on this same instance and returns it, so every holder of this
     * object sees the change.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions clone() {
        // The cast relies on the superclass copy keeping the runtime class, so the copy is a
        // GlideOptions too; the other overrides depend on this once auto-cloning is on.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }


    @Override
    public <T> GlideOptions set(Option<T> option, T value) {
        // The generic T ties the value to the option's type, so a mismatched pair is rejected at
        // compile time.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions decode(Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <T> GlideOptions optionalTransform(Class<T> clazz, Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> o) {
        // The options in o are merged into this instance; GlideRequests.setRequestOptions calls
        // this on a fresh GlideOptions to wrap options of any other class.
        return (GlideOptions) super.apply(o);
    }

    /**
     * see {@link RequestOptions#autoClone()}
     *
     * @return GlideOptions
     */
    @Override
    public GlideOptions autoClone() {
        // Once auto-cloning is on, each later modifying call works on a copy instead of this
        // object, so callers must keep the value returned by each chained call.
        return (GlideOptions) super.autoClone();
    }
}
