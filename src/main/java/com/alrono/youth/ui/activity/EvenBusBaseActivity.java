/*
 * Ties an activity's lifetime to the default EventBus. It registers after the base onCreate and
 * unregisters in onDestroy, so subclasses only override onEvent to receive PostEvent posts.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;

import com.alrono.youth.common.PostEvent;

import de.greenrobot.event.EventBus;

/**
 * 带 EventBus 的基类：创建时注册，销毁时注销；子类重写 onEvent 处理自己关心的 PostEvent。
 */
public class EvenBusBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** 接收 EventBus 事件，子类按 msgTag 处理 */
    public void onEvent(PostEvent event) {
    }
}
