/*
 * Shared base for the app's fragments: both helpers build an explicit Intent from the host
 * Activity to the given class and start it, one copying a Bundle into the extras first, while
 * onEvent is an empty hook that subclasses override.
 */
package com.alrono.youth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alrono.youth.common.PostEvent;

/**
 * Fragment 基类：页面跳转的方法和 EventBus 的 onEvent。子类自己注册/注销 EventBus。
 */
public class BaseFragment extends Fragment {

    /** 打开不用传递数据的Activity */
    protected void startActivityWithNoExtras(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    /** 打开带数据传递的Activity */
    protected void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** 接收 EventBus 事件，子类按 msgTag 处理 */
    public void onEvent(PostEvent event) {
    }
}
