package com.talvanix.ykit;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestOptions} tied to {@link GlideApp} for
 * Generated API extensions.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Unlike the other overrides, D() does not call the superclass. It sets t on this same
     * instance and returns it, so every holder of this object sees the change.
     */
    @Override
    public GlideOptions D() {
        t = true;
        return this;
    }

    /**
     * Each override below only narrows the return type so chained calls stay GlideOptions. The
     * cast throws ClassCastException if the superclass ever returns a plain RequestOptions.
     */
    @Override
    public GlideOptions E() {
        return (GlideOptions) super.E();
    }

    @Override
    public GlideOptions F() {
        return (GlideOptions) super.F();
    }

    @Override
    public GlideOptions G() {
        return (GlideOptions) super.G();
    }

    @Override
    public GlideOptions b(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions a(float sizeMultiplier) {
        return (GlideOptions) super.a(sizeMultiplier);
    }

    @Override
    public GlideOptions a(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.a(diskCacheStrategy);
    }

    @Override
    public GlideOptions a(Priority priority) {
        return (GlideOptions) super.a(priority);
    }

    @Override
    public GlideOptions a(boolean flag) {
        return (GlideOptions) super.a(flag);
    }

    @Override
    public GlideOptions a(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    @Override
    public GlideOptions a(Key key) {
        return (GlideOptions) super.a(key);
    }


    @Override
    public <T> GlideOptions a(Option<T> option, T value) {
        return (GlideOptions) super.a(option, value);
    }

    @Override
    public GlideOptions a(Class<?> clazz) {
        return (GlideOptions) super.a(clazz);
    }

    @Override
    public GlideOptions a(DownsampleStrategy strategy) {
        return (GlideOptions) super.a(strategy);
    }

    @Override
    public GlideOptions a(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    @Override
    public <T> GlideOptions a(Class<T> clazz, Transformation<T> transformation) {
        return (GlideOptions) super.a(clazz, transformation);
    }

    /**
     * Called on a fresh instance by GlideRequest and GlideRequests to copy existing options into a
     * GlideOptions before any further change.
     */
    @Override
    public GlideOptions a(RequestOptions o) {
        return (GlideOptions) super.a(o);
    }

    /**
     * see {@link RequestOptions#a()}
     *
     * @return GlideOptions
     */
    @Override
    public GlideOptions a() {
        return (GlideOptions) super.a();
    }
}
