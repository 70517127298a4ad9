/*
 * Glide bitmap transformation that paints the source through a shader onto a rounded rectangle,
 * then squares off the corners not asked for. Its equality, hash and Glide cache key all come from
 * toString.
 */
package com.talvanix.ykit.util.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds the given corners of a bitmap by radius pixels, inside a margin cut off each side.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    public final int radius;
    public final int margin;
    public final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result is the same size as the source, and outWidth and outHeight are not used;
        // BitmapPool.get gives a cleared bitmap, so the margin and cut corners stay transparent.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // Needed so the transparent corners keep their alpha when the pooled bitmap is drawn.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader is not shifted, so a margin of 10 crops 10 px of the image from each side
        // rather than shrinking it.
        RectF rect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Each corner not asked for is painted square again.
        if (cornerType != CornerType.ALL) {
            // With radius 16 on a 100 by 100 rect and TOP_LEFT, squares are drawn at the other
            // three corners, such as 84,0 to 100,16, so TOP_LEFT names the one corner left round.
            if (cornerType != CornerType.TOP_LEFT) canvas.drawRect(rect.left, rect.top, rect.left + radius, rect.top + radius, paint);
            if (cornerType != CornerType.TOP_RIGHT) canvas.drawRect(rect.right - radius, rect.top, rect.right, rect.top + radius, paint);
            if (cornerType != CornerType.BOTTOM_LEFT) canvas.drawRect(rect.left, rect.bottom - radius, rect.left + radius, rect.bottom, paint);
            if (cornerType != CornerType.BOTTOM_RIGHT) canvas.drawRect(rect.right - radius, rect.bottom - radius, rect.right, rect.bottom, paint);
        }
        return bitmap;
    }

    @Override
    public String toString() {
        // Any field that changes the output must appear here, or differently drawn bitmaps would
        // share a cache entry.
        return getClass().getName() + "(" + radius + "," + margin + "," + cornerType + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(toString().getBytes(CHARSET));
    }
}
