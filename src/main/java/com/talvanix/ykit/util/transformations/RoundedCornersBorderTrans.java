/*
 * Extends the rounded-corner transformation by stroking a rounded border onto the rounded bitmap;
 * radius and border are converted from dp to pixels, while margin is passed on unconverted.
 */
package com.talvanix.ykit.util.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Rounds all corners by radius dp and draws a border of border dp in the given "#RRGGBB" colour.
 */
public class RoundedCornersBorderTrans extends RoundedCornersTransformation {

    public final int color;
    public final float border;

    public RoundedCornersBorderTrans(Context context, int radius, int margin, String color, int border) {
        super((int) (radius * context.getResources().getDisplayMetrics().density), margin, CornerType.ALL);
        // Color.parseColor throws IllegalArgumentException for text it cannot read.
        this.color = Color.parseColor(color);
        this.border = border * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(color);
        // Half the stroke lies on each side of its path, so an inset of half keeps it inside: at
        // density 2 a border of 1 becomes 2 px, and with margin 0 the path runs 1 px in, covering
        // pixels 0 to 2.
        float inset = margin + border / 2;
        new Canvas(bitmap).drawRoundRect(new RectF(inset, inset, bitmap.getWidth() - inset,
                bitmap.getHeight() - inset), radius, radius, paint);
        return bitmap;
    }

    @Override
    public String toString() {
        // Adding colour and border keeps borders of different styles unequal, which the base
        // class's equals, hashCode and cache key depend on.
        return super.toString() + "(" + color + "," + border + ")";
    }
}
