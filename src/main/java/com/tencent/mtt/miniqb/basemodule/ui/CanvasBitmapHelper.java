/*
 * Draws a bitmap onto a canvas with its top-left corner at a given point and at its own pixel
 * size, with filtering as an option. Each call reuses one static destination Rect.
 */
package com.tencent.mtt.miniqb.basemodule.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class CanvasBitmapHelper {


    private static Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    private static float defaultScale = 2.0F;

    private static Rect destRect = new Rect(0, 0, 0, 0);

    private static Rect tempRect = new Rect(0, 0, 0, 0);

    private static Paint sharedPaint = new Paint();


    private static SparseArray<WeakReference<BitmapDrawable>> bitmapCache = null;

    private static final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);


    public CanvasBitmapHelper() {
    }


    public static void drawBitmap(Canvas canvas, Paint paint, int left, int top, Bitmap bitmap, boolean filter) {
        // A null or recycled bitmap is skipped without drawing.
        if (bitmap != null && !bitmap.isRecycled()) {
            // For example, left 10 and top 20 with a 30x40 bitmap give the rect (10, 20, 40, 60),
            // so the whole bitmap is drawn without scaling.
            destRect.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
            if (filter) {
                // Filtering is switched on only for this draw and then set to false, so the
                // caller's paint always ends with filtering off.
                paint.setFilterBitmap(true);
                canvas.drawBitmap(bitmap, null, destRect, paint);
                paint.setFilterBitmap(false);
                return;
            }
            canvas.drawBitmap(bitmap, null, destRect, paint);
        }
    }

}
