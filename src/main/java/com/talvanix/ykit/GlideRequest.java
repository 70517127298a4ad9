package com.talvanix.ykit;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Extension of {@link RequestBuilder} tied to {@link GlideApp} for
 * Generated API extensions.
 *
 * @param <TranscodeType> The type of resource that represents the data.
 */
public class GlideRequest<TranscodeType>
        extends RequestBuilder<TranscodeType> {

    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * see {@link RequestBuilder#load(Object)}
     */
    @Override
    public RequestBuilder load(Object object) {
        // The result of load is dropped, and this builder is returned so chaining keeps the
        // GlideRequest type.
        super.load(object);
        return this;
    }

    /**
     * see {@link RequestBuilder#apply(BaseRequestOptions)}
     */
    @Override
    public RequestBuilder apply(BaseRequestOptions<?> o) {
        super.apply(o);
        return this;
    }


    /**
     * Sets the transition options and clears the default-transition flag.
     */
    public GlideRequest<TranscodeType> setTransitionOptions(TransitionOptions<?, ? super TranscodeType> options) {
        // A null options object fails here with NullPointerException.
        Preconditions.checkNotNull(options, "Argument must not be null");
        transition(options);
        return this;
    }

    /**
     * Applies the disk cache strategy.
     */
    public GlideRequest<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }

    /**
     * see {@link GlideOptions#transform(Transformation)}
     */
    public GlideRequest<TranscodeType> setTransformation(Transformation<Bitmap> transformation) {
        transform(transformation);
        return this;
    }

    /**
     * see {@link RequestBuilder#clone()}
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
