// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves.
package com.androidnetworking.interfaces;

/** Runs on the main thread as the request body is written. */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
