/*
 * Downloads a URL into a local file on a new background thread and reports progress to a
 * DownCourseListener. downloadUpdateFile stores the listener, then starts a thread that opens the
 * connection and copies the body in 1 KB blocks. After each block the thread calls downLoadSuccess
 * with the percentage, the caller's values string and the file path. A 404 status or any exception
 * is reported through the same callback, with 404 in place of the percentage. Callbacks run on the
 * download thread, and updateCount and the listener field are shared by every call on one
 * instance.
 */
package com.alrono.youth.net;

import com.alrono.youth.interfaceView.DownCourseListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadCourseWorkNetUtils {
    private int updateCount=0;//"正在下载"：显示当前下载百分比
    private static final int TIMEOUT = 10 * 1000;
    public DownCourseListener myTasklistener;
    public DownloadCourseWorkNetUtils(){
    }

    public void downloadUpdateFile(final String down_url, final String file, final String values, DownCourseListener listener) throws Exception
    {
        // A later call on the same instance replaces this listener for threads that are still
        // running.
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
                    // This is -1 when the server sends no length; progress then stays at 0 and
                    // 100 is reported once the copy ends.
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
                        // 已下载大小除以总大小再乘100，得到下载百分比
                        updateCount = fileSize > 0 ? (int) (((float) totalSize / fileSize) * 100) : 0;
                        myTasklistener.downLoadSuccess(updateCount,values,file);
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    is.close();
                    fos.close();
                    if (fileSize <= 0) {
                        updateCount = 100;
                        myTasklistener.downLoadSuccess(updateCount,values,file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Timeouts, write errors and a 404 status all reach the listener the same way,
                    // as the value 404.
                    myTasklistener.downLoadSuccess(404,values,file);
                }
            }
        }.start();

    }

}
