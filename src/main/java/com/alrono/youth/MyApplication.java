/*
 * Sets up application-wide services at startup. After the base class initialises, it
 * pre-initialises Umeng analytics with a key chosen by the API base URL, turns on automatic page
 * collection, then touches the shared preference store.
 */
package com.alrono.youth;

import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.utils.SPManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //友盟初始化统计
        if("https://newapp.sample-app.example".equals(Root.baseUrl)) {
            UMConfigure.preInit(this, AppConstants.umengKey, AppConstants.umengChannel);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }else {
            UMConfigure.preInit(this, AppConstants.testUmengKey, AppConstants.umengChannel);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        SPManager manager=  SPManager.getInstance();
        manager.put("base_url","ww");
        manager.getString("base_url","ww");
    }

}
