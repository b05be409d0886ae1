/*
 * Checks one runtime permission and posts a PostEvent either at once or after the system request
 * reports a grant. While the request is open, a single static Dialog at the top of the screen
 * explains what the permission is for. That dialog is dismissed when the result arrives, whatever
 * the answer. Each request registers a fresh launcher under a unique key and unregisters it from
 * its own callback.
 */
package com.alrono.youth.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.databinding.DialogPermissionTopviewBinding;

import de.greenrobot.event.EventBus;

/**
 * 相机、存储权限申请。已授权时立即发送事件；未授权时在顶部显示权限用途说明并向系统申请，
 * 结果经 Activity 的 ActivityResultRegistry 回到这里，授权后发送事件：
 * 相机为 PostEvent(tag, MessageTag.permissionCameraOpen)，存储为 PostEvent(tag, MessageTag.permissionOpen)，
 * tag 为调用方传入的标记。context 须为 Activity（ComponentActivity）。
 */
public class PermissionUtilsRequest {

    /** 申请期间显示的权限说明 */
    private static Dialog dialog;
    /**
     * Appended to the registry key so every registration is distinct, even when requests overlap.
     */
    private static int requestCount = 0;

    public static void requestCamera(Context context, String tag) {
        request(context, Manifest.permission.CAMERA, tag, MessageTag.permissionCameraOpen,
                "相机权限使用说明", "用于拍摄照片，更换头像或添加笔记、评论图片");
    }

    public static void requestWriteStorage(Context context, String tag) {
        request(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, tag, MessageTag.permissionOpen,
                "存储权限使用说明", "用于保存、分享图片和选择相册图片");
    }

    /** 关闭权限说明 */
    public static void dismissDialog(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static void request(final Context context, String permission, final String tag, final String msgTag,
                                String title, String content) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new PostEvent(tag, msgTag));
            return;
        }
        // This line is reached only when the permission is missing, so a context that is not a
        // ComponentActivity fails here with ClassCastException.
        ComponentActivity activity = (ComponentActivity) context;
        showDialog(activity, title, content);
        // A one-element array lets the callback reach the launcher that register returns, which a
        // final local could not do while still being assigned.
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // register with an explicit key is not tied to the lifecycle, so it can run after the
        // Activity has started. It must be unregistered by hand.
        launcher[0] = activity.getActivityResultRegistry().register(
                "PermissionUtilsRequest" + (requestCount++),
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean granted) {
                        launcher[0].unregister();
                        dismissDialog(context);
                        // A denial only closes the explanation; no event is posted.
                        if (granted) {
                            EventBus.getDefault().post(new PostEvent(tag, msgTag));
                        }
                    }
                });
        launcher[0].launch(permission);
    }

    private static void showDialog(ComponentActivity activity, String title, String content) {
        // Closing any previous explanation first keeps at most one dialog in the static field.
        dismissDialog(activity);
        DialogPermissionTopviewBinding binding = DialogPermissionTopviewBinding.inflate(activity.getLayoutInflater());
        binding.textLine1.setText(title);
        binding.textLine2.setText(content);
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyleAdv);
        dialog.setContentView(binding.getRoot());
        // Taps outside the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
