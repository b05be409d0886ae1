/*
 * Glide target that shows a loaded Bitmap, then sets the ImageView's height so the bitmap keeps
 * its aspect ratio at the view's current width.
 */
package com.alrono.youth.ui.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide 的 Bitmap 目标：图片按 ImageView 的宽度等比缩放，ImageView 的高度随图片宽高比调整
 */
public class GlideRatioScaleTransForm extends ImageViewTarget<Bitmap> {

    public GlideRatioScaleTransForm(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            // 清除或加载失败：由 Glide 设置占位/错误图
            return;
        }
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Example: a view width of 1080 with a 750x500 bitmap gives 1080*500/750 = 720. This
            // is skipped while the view has no width yet.
            params.height = (int) ((float) width * resource.getHeight() / resource.getWidth());
            view.setLayoutParams(params);
        }
    }
}
