package com.alrono.youth.common;

/**
 * 后台音频服务（AudioService）绑定后交给页面的接口。
 */
public interface IMusicPlay {
}
