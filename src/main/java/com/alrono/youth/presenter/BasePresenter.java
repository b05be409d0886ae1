/*
 * Common contract for presenters: supply default network values and cancel requests.
 */
package com.alrono.youth.presenter;

import java.util.List;

public interface BasePresenter {
    /**
     * 获取网络请求默认值
     * */
    List<?> getDeaultNetValues();

    /**
     * 取消网络请求
     * */
    void CancleHttp();
}
