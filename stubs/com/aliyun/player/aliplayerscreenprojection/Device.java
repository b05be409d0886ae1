package com.aliyun.player.aliplayerscreenprojection;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectDev;
import com.aliyun.player.aliplayerscreenprojection.listener.AliPlayerScreenProjectDevListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the screen-projection plug-in's device delegate: a search reports its start and its
 * stop (posted on the main looper) and finds no device, so the device list stays empty.
 */
public class Device {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AliPlayerScreenProjectDev> mDevices = new ArrayList<>();
    private AliPlayerScreenProjectDevListener mListener;
    private AliPlayerScreenProjectDev mSelected;

    Device() {
    }

    public void registerDeviceListener(AliPlayerScreenProjectDevListener listener) {
        mListener = listener;
    }

    /**
     * A search here finds no device and ends at once, while the plug-in's search looks for TVs on
     * the local network.
     */
    public void searchDevices() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onDevSearchStart();
                }
                if (mListener != null) {
                    mListener.onDevSearchStop();
                }
            }
        });
    }

    public List<AliPlayerScreenProjectDev> getDevicesList() {
        return mDevices;
    }

    public void selectDevice(AliPlayerScreenProjectDev device) {
        mSelected = device;
    }
}
