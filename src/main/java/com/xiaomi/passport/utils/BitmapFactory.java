/*
 * Cuts a bitmap to its largest centred circle on a transparent square. It paints a circle filled
 * by a shader of the source instead of copying pixels.
 */
package com.xiaomi.passport.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Makes account photos: the middle of the picture cut to a circle.
 */
public class BitmapFactory {
    public static Bitmap createPhoto(Resources res, Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap photo = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(photo);
        // For a 300x200 source the square is 200 and the shift is (-50, 0). The circle drawn at
        // the source centre (150, 100) then lands at (100, 100), the square's centre, with radius
        // 100.
        canvas.translate((size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f);
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
        return photo;
    }
}
