/*
 * Receives a percentage, or 404 on failure, plus the caller's values string and the file path.
 */
package com.alrono.youth.interfaceView;

public interface DownCourseListener {
    void downLoadSuccess(int num,String values,String values2);
}
