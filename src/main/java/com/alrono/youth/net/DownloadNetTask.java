/*
 * Downloads a URL into a local file on a background thread and reports progress to a
 * DownFileListener. downloadUpdateFile stores the listener, then the thread opens the connection
 * with 10-second timeouts and copies the body in 1 KB blocks. After each block it reports the
 * current percentage if that is below 100. Once both streams are closed, it reports the final
 * value, which is 100 when the length was unknown or fully read. Failures go to downLoadFails, and
 * downLoadFinish is not called here.
 */
package com.alrono.youth.net;

import com.alrono.youth.interfaceView.DownFileListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadNetTask {
    private int updateCount=0;//"正在下载"：显示当前下载百分比
    private static final int TIMEOUT = 10 * 1000;
    public DownFileListener myTasklistener;
    public DownloadNetTask(){
    }
    public void downloadUpdateFile(final String down_url, final String file,DownFileListener listener) throws Exception
    {
        // Shared by every thread started from this instance, so a second call redirects the
        // callbacks of a download that is still running.
        myTasklistener=listener;
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    updateCount = 0;
                    URL url = new URL(down_url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);
                    // This is -1 when the server sends no length, and then the percentage stays
                    // 0 until the copy ends.
                    int fileSize = conn.getContentLength();// 根据响应获取文件大小
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                        throw new Exception("fail!");
                    }
                    InputStream is = conn.getInputStream();// 获取内容
                    FileOutputStream fos = new FileOutputStream(file, false);// 创建写入文件
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    int totalSize = 0;
                    while((length = is.read(buffer)) != -1)
                    { // 从输入流中读取一定数量的字节，并将其存储在缓冲区字节数组中，读到末尾返回-1
                        fos.write(buffer, 0, length);
                        totalSize += length;
                        // With a length of -1 the ratio would be negative (1024 bytes gives
                        // -102400), so the value is left at the 0 set when the thread started.
                        if (fileSize > 0) {
                            // For 3000 of 4000 bytes, 0.75 * 100 gives 75.
                            updateCount = (int) (((float) totalSize / fileSize) * 100);
                        }
                        // Fired after every buffer write, so equal values repeat; 100 waits for the
                        // closed file below.
                        if (updateCount < 100) {
                            myTasklistener.downLoadSuccess(updateCount);
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    is.close();
                    fos.close();
                    if (fileSize <= 0) {
                        updateCount = 100;
                    }
                    // When the length is known and every byte arrived, updateCount already reached
                    // 100 in the last block, but it was held back until now, so listeners see 100
                    // only after the file is closed.
                    myTasklistener.downLoadSuccess(updateCount);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a 404 status, is a failure, not a percentage.
                    myTasklistener.downLoadFails(404);
                }
            }
        }.start();

    }

}
