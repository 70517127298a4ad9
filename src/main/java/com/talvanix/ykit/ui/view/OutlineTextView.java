/*
 * Outlines text by drawing it twice per frame: first as a black stroke, then as a normal fill in
 * the view's own colours on top.
 */
package com.talvanix.ykit.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is drawn with a black outline under its own colour.
 */
public class OutlineTextView extends TextView {

    public boolean drawing;

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        // setTextColor in onDraw would otherwise ask for another draw
        if (!drawing) super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawing = true;
        // Kept as the full state list so state-dependent colours return after the black pass.
        ColorStateList colors = getTextColors();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, e.g. 6 px at density 3.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        // The paint is reused for the next frame, so it must be back to FILL before the second
        // draw.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(colors);
        super.onDraw(canvas);
        drawing = false;
    }
}
