package com.alrono.youth.interfaceView;

/**
 * DownloadNetTask calls downLoadSuccess with a percentage (100 once the file is complete and closed) and
 * downLoadFails with 404 after any failure.
 */
public interface DownFileListener {
    void downLoadSuccess(int num);
    void downLoadFinish(int num);
    void downLoadFails(int num);
}
