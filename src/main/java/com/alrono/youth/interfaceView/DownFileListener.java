package com.alrono.youth.interfaceView;

/**
 * DownloadNetTask only calls downLoadSuccess, with a percentage or 404 after any failure.
 */
public interface DownFileListener {
    void downLoadSuccess(int num);
    void downLoadFinish(int num);
    void downLoadFails(int num);
}
