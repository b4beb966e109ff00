/*
 * Reorders session surface configurations by the class each surface reports through e(). This
 * happens only when a_2 finds an f_2 instance at construction; otherwise lists pass through
 * untouched.
 */
package app.camera;

import a0.a_2;
import a0.f_2;

import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.m1_2;

import android.media.MediaCodec;

import java.util.Collections;
import java.util.List;

public class SurfaceSorter {

    private final boolean hasSortQuirk;

    // Lower values are sorted to the front of the list.
    private int getSurfaceType(DeferrableSurface surface) {
        if (surface.e().equals(MediaCodec.class) || surface.e().equals(VideoCapture.class)) {
            return 2;
        } else if (surface.e().equals(m1_2.class)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Types lie in 0..2, so the difference stays between -2 and 2 and cannot overflow. For
     * example, types 2 and 0 give 2, which places c2 first.
     */
    private int compareSurfaces(SessionConfig.e_2 c1, SessionConfig.e_2 c2) {
        return getSurfaceType(c1.d()) - getSurfaceType(c2.d());
    }

    public SurfaceSorter() {
        hasSortQuirk = a_2.a(f_2.class) != null;
    }


    public void sortSurfaces(List<SessionConfig.e_2> surfaceConfigs) {
        if (!hasSortQuirk) {
            return;
        }
        // Collections.sort is stable and sorts the caller's list in place, so surfaces of equal
        // type keep their relative order: types [2, 1, 1, 0] become [0, 1, 1, 2].
        Collections.sort(
                surfaceConfigs, (c1, c2) -> compareSurfaces(c1, c2));
    }
}
