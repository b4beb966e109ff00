/*
 * writeTo streams the file to OkHttp's sink and reports progress on whichever thread writes the
 * body; each call reopens the file and starts counting at zero.
 */
package com.zalvara.android.feature.custom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of a photo upload: the file's bytes, written in chunks, telling uploadCallbacks the
 * percentage sent after each chunk. The content type is "image/" plus the file's extension.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    private static final int CHUNK_SIZE = 8 * 1024;

    private final File file;
    private final UploadCallbacks callbacks;
    private final String extension;

    public ProgressRequestBody(File file, UploadCallbacks callbacks, String extension) {
        this.file = file;
        this.callbacks = callbacks;
        this.extension = extension;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/" + extension);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[CHUNK_SIZE];
        // try-with-resources closes the file even when a write fails.
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // An empty file sends nothing and reports nothing, which also avoids dividing by
                // zero.
                if (callbacks != null && total > 0) {
                    // Computed in long before the cast: 8192 of 20000 bytes gives 819200 / 20000 =
                    // 40.
                    callbacks.onProgressUpdate((int) (100 * sent / total));
                }
            }
        }
    }
}
