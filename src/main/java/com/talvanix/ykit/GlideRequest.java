package com.talvanix.ykit;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Extension of {@link RequestBuilder} tied to {@link GlideApp} for
 * Generated API extensions.
 *
 * @param <TranscodeType> The type of resource that represents the data.
 */
public class GlideRequest<TranscodeType>
        extends RequestBuilder<TranscodeType> {

    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    /**
     * see {@link RequestBuilder#b(Object)}
     */
    @Override
    public RequestBuilder a(Object object) {
        // The result of b is dropped, and this builder is returned so chaining keeps the
        // GlideRequest type.
        b(object);
        return this;
    }

    /**
     * see {@link RequestBuilder#a(RequestOptions)}
     */
    @Override
    public RequestBuilder a(RequestOptions o) {
        super.a(o);
        return this;
    }


    /**
     * Sets the transition options and clears the default-transition flag.
     */
    public GlideRequest<TranscodeType> setTransitionOptions(TransitionOptions<?, ? super TranscodeType> options) {
        // A null options object fails here with NullPointerException before f or j is touched.
        Preconditions.checkNotNull(options, "Argument must not be null");
        this.f = options;
        j = false;
        return this;
    }

    /**
     * Applies the disk cache strategy, wrapping the current options in {@link GlideOptions} if needed.
     */
    public GlideRequest<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy strategy) {
        // Options already typed as GlideOptions are changed directly. Anything else is first
        // copied from e into a new GlideOptions, so e holds a GlideOptions either way.
        if (a() instanceof GlideOptions) {
            e = ((GlideOptions) a()).a(strategy);
        } else {
            e = new GlideOptions().a(e).a(strategy);
        }
        return this;
    }

    /**
     * see {@link GlideOptions#b(Transformation)}
     */
    public GlideRequest<TranscodeType> setTransformation(Transformation<Bitmap> transformation) {
        // Same wrapping rule as setDiskCacheStrategy.
        if (a() instanceof GlideOptions) {
            e = ((GlideOptions) a()).b(transformation);
        } else {
            e = new GlideOptions().a(e).b(transformation);
        }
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
