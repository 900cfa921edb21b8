/*
 * Runs under Robolectric to check CanvasBitmapHelper.drawBitmap on a real canvas: the bitmap lands
 * at the given point at its own size, the paint ends with bitmap filtering off, and null or
 * recycled bitmaps leave the target untouched.
 */
package com.tencent.mtt.miniqb.basemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanvasBitmapHelperTest {

    @Test
    public void drawsAtItsOwnSizeAndSkipsNullOrRecycled() {
        Bitmap target = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        CanvasBitmapHelper.drawBitmap(canvas, paint, 10, 5, red, true);
        assertEquals(Color.RED, target.getPixel(10, 5));
        // A 40 by 20 bitmap drawn at (10, 5) covers x 10 to 49 and y 5 to 24, so (49, 24) is its
        // last pixel and (50, 25) stays transparent.
        assertEquals(Color.RED, target.getPixel(49, 24));
        assertEquals(0, target.getPixel(50, 25));
        assertFalse(paint.isFilterBitmap());
        CanvasBitmapHelper.drawBitmap(canvas, paint, 0, 0, null, false);
        red.recycle();
        CanvasBitmapHelper.drawBitmap(canvas, paint, 0, 0, red, false);
        assertEquals(0, target.getPixel(0, 0));
    }
}
