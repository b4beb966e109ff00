/*
 * Gates the JPEG path for an image. The a_2 lookup for c_2 must come back null or pass its
 * c(a0_2.h) check, and the image format must equal PixelFormat.JPEG.
 */
package app.camera;

import android.graphics.PixelFormat;

import androidx.camera.core.impl.a0_2;
import androidx.camera.core.z0_2;

import a0.a_2;
import a0.c_2;

public class JpegCaptureGate {

    public boolean isSupported() {
        c_2 quirk = a_2.a(c_2.class);

        return quirk == null || quirk.c(a0_2.h);
    }


    public boolean isJpegSupported(z0_2 image) {
        return (isSupported() && image.getFormat() == PixelFormat.JPEG);
    }
}
