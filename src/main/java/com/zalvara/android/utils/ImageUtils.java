package com.zalvara.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps for notifications and toolbars: drawn from (vector) drawables, downloaded from a URL
 * as they are or cut to a circle (profile photos), and images loaded into views.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Draws the drawable resId (vector or bitmap) at its intrinsic size; throws if it does not exist. */
    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalArgumentException("No drawable for id " + resId);
        }
        return toBitmap(drawable);
    }

    /** Downloads and decodes the image at url; throws when it cannot be read or decoded. */
    public static Bitmap getNormalBitmapWithException(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoInput(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                return bitmap;
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The image at url as it is, or null when it cannot be fetched. */
    public static Bitmap getNormalBitmap(String url) {
        try {
            return getNormalBitmapWithException(url);
        } catch (Exception e) {
            return null;
        }
    }

    /** The image at url cut to a circle (as profile photos are shown), or null when it cannot be fetched. */
    public static Bitmap getBitmap(String url) {
        Bitmap bitmap = getNormalBitmap(url);
        return bitmap == null ? null : toCircle(bitmap);
    }

    /** The drawable cut to a circle, to be layered over a ring background. */
    public static Drawable getLayerDrawable(Drawable resource) {
        return new BitmapDrawable(null, toCircle(toBitmap(resource)));
    }

    /** Loads the image at url into imageView. */
    public static void loadImageFromUrl(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-left, -top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }
}
