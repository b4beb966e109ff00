package com.zalvara.android.data.parcelable_object;

import java.io.Serializable;

/**
 * One photo picked for upload: its name, where it is (a local path or content Uri, or a web
 * address when isRemoteDownload) and whether it must be downloaded first. Serializable so the
 * picked list can travel to the upload service in an Intent.
 */
public class CommonPhotoUploadPojo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String path;
    private final boolean isRemoteDownload;

    /** A photo from the device or the camera (isRemoteDownload false) or from the web. */
    public CommonPhotoUploadPojo(String path, boolean isRemoteDownload) {
        this(nameOf(path), path, isRemoteDownload);
    }

    /** A named photo of a gallery or album listing. */
    public CommonPhotoUploadPojo(String name, String path) {
        this(name, path, path != null && (path.startsWith("http://") || path.startsWith("https://")));
    }

    private CommonPhotoUploadPojo(String name, String path, boolean isRemoteDownload) {
        this.name = name;
        this.path = path;
        this.isRemoteDownload = isRemoteDownload;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isRemoteDownload() {
        return isRemoteDownload;
    }

    private static String nameOf(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}
