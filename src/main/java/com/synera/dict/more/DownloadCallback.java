/*
 * Listener for a tap on the download button (action 15).
 */
package com.synera.dict.more;

public interface DownloadCallback
{
    void onDownloadClicked();
}
