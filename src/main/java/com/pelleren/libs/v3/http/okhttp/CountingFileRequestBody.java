/*
 * Streams a file as an OkHttp request body in chunks of at most SEGMENT_SIZE bytes, flushing each
 * chunk and then reporting the running byte total to an optional listener. The declared length is
 * the file's size at the moment it is asked for.
 */
package com.pelleren.libs.v3.http.okhttp;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file request body that tells its listener how many bytes have been written so far, after each
 * chunk of SEGMENT_SIZE bytes.
 */
public class CountingFileRequestBody extends RequestBody {

    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;

    public interface ProgressListener {
        void transferred(long bytesTransferred);
    }

    public CountingFileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(file);
        try {
            long total = 0;
            long read;
            // Each read moves at most SEGMENT_SIZE bytes and returns -1 at end of file, so a
            // 5000-byte file gives at least three reports, the last being 5000.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                // Flushing before reporting makes the count follow bytes pushed downstream, not
                // bytes merely buffered.
                sink.flush();
                if (listener != null) listener.transferred(total);
            }
        } finally {
            // Closed in finally so the file is released even when the write fails.
            source.close();
        }
    }
}
