// Stand-in for TimelineView (com.github.vipulasri.timelineview): a plain marker with a line
// before and after it, hidden at the ends of the timeline.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private static final int NORMAL = 0, START = 1, END = 2, ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int markerColor = Color.GRAY, startLineColor = Color.GRAY, endLineColor = Color.GRAY;
    private boolean startLine = true, endLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        // The XML attributes are not read here, unlike the library, which styles the marker and
        // lines from them; everything starts gray.
        super(context, attrs);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    public void initLine(int viewType) {
        startLine = viewType != START && viewType != ONLYONE;
        endLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, radius = Math.min(x, y) / 2;
        if (startLine) {
            paint.setColor(startLineColor);
            canvas.drawRect(0, y - 2, x, y + 2, paint);
        }
        if (endLine) {
            paint.setColor(endLineColor);
            canvas.drawRect(x, y - 2, getWidth(), y + 2, paint);
        }
        paint.setColor(markerColor);
        canvas.drawCircle(x, y, radius, paint);
    }
}
