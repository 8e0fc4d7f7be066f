package com.synera.dict.api;

/**
 * A single method, so callers may pass a lambda.
 */
public interface DownloadProgressListener {

    /**
     * Listener for progress update for download.
     *
     * @param progress Progress of the update.
     */
    void setLoadingProgress(int progress);
}
