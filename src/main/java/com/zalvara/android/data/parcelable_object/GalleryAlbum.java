package com.zalvara.android.data.parcelable_object;

import java.io.Serializable;

/**
 * One photo album of the device's gallery: its name and the Uri of the photo shown as its cover.
 * Serializable so the album list can travel to the gallery screen in an Intent.
 */
public class GalleryAlbum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String coverUri;

    public GalleryAlbum(String name, String coverUri) {
        this.name = name;
        this.coverUri = coverUri;
    }

    public String getName() {
        return name;
    }

    public String getCoverUri() {
        return coverUri;
    }
}
