/*
 * Static helpers for an Android app's screens cover window styling, view scaling and snapshots,
 * saving bitmaps, WebView image scripts, an image pop-up pager and choosing the play address of
 * course chapters. Methods share state through static fields: AppConstants holds videoClickUrl,
 * hashMapList, viewMT and the grid heights, DialogAdapterAdvertisement holds the pager views, and
 * dialogAdv is kept here. The four chapter checks write their chosen address into
 * AppConstants.videoClickUrl and return whether it is usable, asking getLocalUrl for chapters
 * whose progress is 100. The WebView scripts call a JavaScript object named imagelistner, whose
 * collected URLs can be deduplicated with addImages and shown with showPop. Snapshots from
 * createBitmap2 feed saveBitmapAsPng in the save-image dialog.
 */
package com.alrono.youth.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;
import com.alrono.youth.adapter.WebViewImagePopAdpter;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ViewUtils {
    /**
     * 隐藏标题栏和状态
     **/
    public static void hideTitleBar(Activity activity) {
        // Only runs on Lollipop and later, because setStatusBarColor and setNavigationBarColor do
        // not exist below that level; older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the transparent bar colours below
            // to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            // setSystemUiVisibility replaces the whole flag set, so after this call the flags in
            // effect are the light status bar plus full-screen layout, not the three set above.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    /**
     * 显示View的宽dp
     *
     * @param view
     * @return
     */
    public static int getViewWidthDp(Context context, View view) {
        // Uses the measured width, which stays 0 until the view has been measured, so calling this
        // before layout yields 0.
        return AppInfo.px2dip(context, view.getMeasuredWidth());
    }

    /**
     * 显示View的高dp
     *
     * @param view
     * @return
     */
    public static int getViewHeightDp(Context context, View view) {
        // Same as the width version: 0 before the first measure pass.
        return AppInfo.px2dip(context, view.getMeasuredHeight());
    }


    /**
     * 改变view的大小
     */
    public static void tabViewAmplify(View mb) {
        // The animator only produces values from 1.0 to 1.10 over 200 ms; the listener below
        // applies them to the view by hand on each frame.
        final ObjectAnimator scale = ObjectAnimator.ofFloat(mb, "", 1.0f, 1.10f).setDuration(200L);
        scale.start();//执行  缩放的  动画
        final View view = mb;
        scale.addUpdateListener(new ObjectAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedScale = (float) animation.getAnimatedValue();
                // Alpha rises with scale: at 1.0 it is 0.5, at 1.05 it is 0.75 and at 1.10 it is
                // 0.5 + 0.1 * 5 = 1.0, so the view brightens as it grows.
                view.setAlpha(0.5f + (animatedScale - 1) * 5);
                view.setScaleX(animatedScale);
                view.setScaleY(animatedScale);
            }
        });
    }

    public static void tabViewReduce(View mb) {
        // Mirror of tabViewAmplify: values run from 1.10 back to 1.0 in 200 ms.
        final ObjectAnimator scale = ObjectAnimator.ofFloat(mb, "", 1.10f, 1.0f).setDuration(200L);
        scale.start();//执行 缩小的 动画
        final View view = mb;
        scale.addUpdateListener(new ObjectAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedScale = (float) animation.getAnimatedValue();
                // At 1.10 this gives 1 - (-0.1) * 5 = 1.5 and at 1.0 it gives 1.0, so alpha is
                // never below 1 during the shrink.
                view.setAlpha(1.0f - (1.0f - animatedScale) * 5);
                view.setScaleX(animatedScale);
                view.setScaleY(animatedScale);
            }
        });
    }


    /**
     * 隐藏标题栏，并给指定的View加上状态栏高度的顶部内边距
     *
     * @param activity
     * @param Id
     */
    public static void setStatusBarHeight(Activity activity, int Id) {
        // Hides the bars first so content draws under the status bar; the padding below then
        // pushes the view's content back out from under it.
        ViewUtils.hideTitleBar(activity);
        int statusBarHeight = AppInfo.getStatusBarHeight(activity);
        View view = activity.findViewById(Id);
        // Id must exist in the activity's current layout, or findViewById returns null and
        // setPadding throws; the padding is in pixels, status bar height plus 10, and replaces any
        // existing padding.
        view.setPadding(0, statusBarHeight + 10, 0, 0);
    }

    /**
     * 隐藏标题栏，不设置内边距
     *
     * @param activity
     */
    public static void setStatusBarHeightNoPadding(Activity activity) {
        ViewUtils.hideTitleBar(activity);
    }


    /**
     * 把View转换成Bitmap
     */
    public static Bitmap viewConversionBitmap(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建位图
        Canvas c = new Canvas(bmp);
        // White is painted first so transparent parts of the view come out white, not black, in
        // formats without alpha.
        c.drawColor(Color.WHITE);
        // Re-lays the view at the origin with its current size so it draws from the bitmap's
        // top-left corner.
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }


    /**
     * 根据传入的view 获得快照
     */
    public static Bitmap createBitmap(View v) {
        // Relies on the view's drawing cache; the returned bitmap belongs to the view's cache and
        // can be null when the cache cannot be built.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * 根据传入的view 获得快照
     * 先填充白色背景，避免透明背景
     */
    public static Bitmap createBitmap2(View v) {
        Bitmap bitmap = null;
        // Returns null instead of throwing when the view has not been laid out yet; callers must
        // check for null.
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            v.draw(canvas);
        }

        return bitmap;
    }


    /**
     * 图片保存文件
     *
     * @param bmp
     * @param f
     * @param context
     */
    public static void saveBitmapAsPng(Bitmap bmp, File f, Context context, Boolean isShowToast) {
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            //发送广播
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
            // isShowToast is unboxed here, so it must not be null on the success path.
            if (isShowToast)
                ToastUtil.makeText(context, "保存成功", true);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write removes the partial file so no broken image stays on disk; the
            // null-tolerant check below treats a null flag as false.
            f.delete();
            if (Boolean.TRUE.equals(isShowToast))
                ToastUtil.makeText(context, "保存失败", true);
        }
    }

    /**
     * 图片保存文件
     *
     * @param bmp
     * @param f
     * @param context
     */
    public static void saveBitmapAsPngNotification(Bitmap bmp, File f, Context context) {
        try {
            FileOutputStream out = new FileOutputStream(f);
            // Despite the name, this writes JPEG at quality 20 whatever extension f has; failures
            // are only logged and the file is left in place.
            bmp.compress(Bitmap.CompressFormat.JPEG, 20, out);
            out.flush();
            out.close();
            //发送广播
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据比例设置宽度
     *
     * @param context
     * @return
     */
    public static int setWidth(Context context, Double bl) {
        // Screen width in dp times the ratio, truncated: 360 dp with 0.33 gives 118.8, returned as
        // 118; a null ratio throws on unboxing.
        int screenWidthValuesDp = AppInfo.getScreenWidthValuesDp(context);
        return (int) (screenWidthValuesDp * bl);
    }

    /**
     * 根据比例设置高度
     *
     * @param context
     * @return
     */
    public static int setHeight(Context context, Double bl) {
        // Same rule for height, e.g. 640 dp with 0.5 gives 320.
        int screenHeightValuesDp = AppInfo.getScreenHeightValuesDp(context);
        return (int) (screenHeightValuesDp * bl);
    }

    /**
     * 压缩图片
     *
     * @param path
     * @param smallBitmap
     * @param i
     */
    public static String compressImg(String path, Bitmap smallBitmap, int i) {
        // path is round-tripped through File, so the returned string is File's form of path; it is
        // returned even when the write below fails.
        File jpegFile = new File(path);
        String jpegPath = jpegFile.getPath();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(jpegPath)));
            // i is the JPEG quality, expected from 0 to 100.
            smallBitmap.compress(Bitmap.CompressFormat.JPEG, i, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jpegPath;
    }

    /**
     * 将viewpager滑动改成阻尼效果
     *
     * @param myViewPager
     */
    public static void setDamping(ViewPager2 myViewPager) {
        // 通过反射获取到内部的recyclerView
        try {
            // Reads ViewPager2's private RecyclerView by reflection; if the field name is absent
            // the catch below logs and the pager keeps its default behaviour.
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(myViewPager);
            // 反射修改RecyclerView的最小滑动距离
            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            // 设置 ViewPager2 最小滑动距离对应的值为原来的 3 倍即可，默认是 1 倍
            mTouchSlopField.set(mRecyclerView, mTouchSlop * 3);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据价格长度，设置原价的中间横线的宽度
     *
     * @param oldPriceLine
     * @param string
     */
    public static void setLineWidth(LinearLayout oldPriceLine, String string) {
        // string must not be null; its character count drives the line width.
        int length = string.length();

        ViewGroup.LayoutParams layoutParams = oldPriceLine.getLayoutParams();
        // 22 pixels per character, e.g. "99.00" has 5 characters and gives 110 px; the layout
        // params must already exist.
        layoutParams.width = length * 22;
        oldPriceLine.setLayoutParams(layoutParams);
    }

    /**
     * The page must already be loaded so its img tags exist, and the WebView must expose an object
     * named imagelistner with readImageUrl and openImage to JavaScript; each call reports every
     * image again, so URLs can repeat across calls.
     */
    public static void addImageClickListner(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{"
                + "window.imagelistner.readImageUrl(objs[i].src);" +
                "  objs[i].onclick=function()" +
                "  {  " +
                "window.imagelistner.openImage(this.src);  " +
                "} " +
                "}" +
                "})()");
    }


    public static void loadJS(WebView webView, Context context) {
        // Removes each div's margin and padding, sets its width to the body width minus 10, then
        // scales non-GIF images to the screen width in dp while keeping their aspect ratio, e.g. a
        // 720 by 480 image on a 360 dp screen gets ratio 0.5, height 240 and width 360.
        webView.loadUrl("javascript:(function(){" +
                " var divs = document.getElementsByTagName(\"div\");" +
                " for(var j=0;j<divs.length;j++){" +
                "   divs[j].style.margin=\"0px\";" +
                "   divs[j].style.padding=\"0px\";" +
                "   divs[j].style.width=document.body.clientWidth-10;" +
                " }" +
                " var imgs = document.getElementsByTagName(\"img\");" +
                "    for(var i=0;i<imgs.length;i++) " +
                "        {" +
                "    var vkeyWords=/.gif$/;" +
                "        if(!vkeyWords.test(imgs[i].src)){" +
                "         var hRatio=" + getScreenWidthDp(context) + "/imgs[i].width;" +
                "         imgs[i].height= imgs[i].height*hRatio; " +
                "        imgs[i].width=" + getScreenWidthDp(context) + ";" +
                "        }" +
                "}" +
                "})()");
    }

    /**
     * 获取屏幕宽度（dp）
     */
    public static int getScreenWidthDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Some contexts have no window service or default display, so guarding here avoids a null
        // dereference in getMetrics.
        if (wm == null || wm.getDefaultDisplay() == null) {
            return 0;
        }
        wm.getDefaultDisplay().getMetrics(dm);
        // The width in pixels is converted to dp before returning. It returns 0 when no
        // WindowManager or display is available.
        return px2dip(dm.widthPixels, context);
    }

    /**
     * Rounds to the nearest dp by adding 0.5 before truncating: 1080 px at density 3 gives 360,
     * and 1081 px at density 2.75 gives 393.09 + 0.5, which truncates to 393.
     */
    public static int px2dip(float pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Keeps the first occurrence of each string in input order, e.g. [a, b, a, c] becomes [a, b,
     * c]; a null list throws.
     */
    public static List<String> addImages(List<String> doc) {
        List<String> imgUrls = new ArrayList<>();

        Set<String> set = new HashSet<>();    //HashSet集合不能存放重复元素
        for (String str : doc) {
            if (set.add(str)) {          //如果下一个元素成功加入集合，说明原集合中没有该元素
                imgUrls.add(str);
            }
        }
        return imgUrls;
    }


    /**
     * Holds the dialog from the most recent showPop call; each call replaces it.
     */
    public static Dialog dialogAdv;

    public static void showPop(List<String> list, int position, Activity activity) {

        WebViewImagePopAdpter adpter = new WebViewImagePopAdpter(activity, list);
        // createDialog must run before the lines below, because they use the static viewPager and
        // text_currentnumber that DialogAdapterAdvertisement exposes.
        dialogAdv = DialogAdapterAdvertisement.createDialog(activity);

        DialogAdapterAdvertisement.viewPager.setAdapter(adpter);
        DialogAdapterAdvertisement.viewPager.setCurrentItem(position, false);
        // Counter is 1-based, e.g. position 0 in a list of 5 shows "1/5".
        DialogAdapterAdvertisement.text_currentnumber.setText((position + 1) + "/" + list.size());
        // With one image or none, the counter is hidden because paging has nothing to count.
        if (list.size() < 2) {
            DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
        } else {
            DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
        }
        // A new callback is registered on every showPop call.
        DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the first visible page, so during a swipe from the second
                // to the third page the counter shows 2 until the third page settles.
                DialogAdapterAdvertisement.text_currentnumber.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Pads one-character values to two: "5" becomes "05", "12" stays "12", an empty string becomes
     * "0", and null throws.
     */
    public static String formatTime(String time) {
        if (time.length() > 1) {
            return time;
        } else {
            return "0" + time;
        }
    }

    /**
     * @Title: checkVideoUrl
     * @Description: 检验 课程视频状态，是要本地地址还是网络地址）
     */
    public static Boolean checkVideoUrl(DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean entity) {
        // A chapter at progress 100 is played from its saved file, looked up by "id-type"; this
        // returns true even when getLocalUrl finds nothing and returns "".
        if (entity.getProgressCount() == 100) {
            AppConstants.videoClickUrl = getLocalUrl(entity.getId() + "-" + entity.getType());
            return true;
        } else if (entity.getChapterType() == 1) {
            if (entity.getAudioFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getAudioFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getAudioPartUrl();
            }
            // Only an address longer than 5 characters counts as playable;
            // AppConstants.videoClickUrl keeps the short value even when false is returned, and
            // null getters would throw here.
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        } else {
            if (entity.getVideoFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getVideoFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getVideoPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * @Title: checkVideoUrl2
     * @Description: 检验 课程视频状态，是要本地地址还是网络地址）
     */
    public static Boolean checkVideoUrl2(DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX entity) {
        // Same rule as checkVideoUrl, applied to the catalog chapter type: local path at progress
        // 100, else the full or part address of the audio or video.
        if (entity.getProgressCount() == 100) {
            AppConstants.videoClickUrl = getLocalUrl(entity.getId() + "-" + entity.getType());
            return true;
        } else if (entity.getChapterType() == 1) {
            if (entity.getAudioFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getAudioFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getAudioPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        } else {
            if (entity.getVideoFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getVideoFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getVideoPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * @Title: checkTrainsVideoUrl
     * @Description: 检验 课程视频状态，是要本地地址还是网络地址）
     */
    public static Boolean checkTrainsVideoUrl(CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean entity) {
        // Same selection for training chapters; callers read AppConstants.videoClickUrl after a
        // true result.
        if (entity.getProgressCount() == 100) {
            AppConstants.videoClickUrl = getLocalUrl(entity.getId() + "-" + entity.getType());
            return true;
        } else if (entity.getChapterType() == 1) {
            if (entity.getAudioFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getAudioFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getAudioPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        } else {
            if (entity.getVideoFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getVideoFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getVideoPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * @Title: checkTrainsVideoUrl2
     * @Description: 检验 课程视频状态，是要本地地址还是网络地址）
     */
    public static Boolean checkTrainsVideoUrl2(CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX entity) {
        // Same selection for training catalog chapters, with the same 5-character threshold on the
        // chosen address.
        if (entity.getProgressCount() == 100) {
            AppConstants.videoClickUrl = getLocalUrl(entity.getId() + "-" + entity.getType());
            return true;
        } else if (entity.getChapterType() == 1) {
            if (entity.getAudioFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getAudioFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getAudioPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        } else {
            if (entity.getVideoFullUrl().length() > 0) {
                AppConstants.videoClickUrl = entity.getVideoFullUrl();
            } else {
                AppConstants.videoClickUrl = entity.getVideoPartUrl();
            }
            if (AppConstants.videoClickUrl.length() > 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示提示
     */
    public static void showToast(Context mContext, String values) {
        // The toast is dropped silently unless AppConstants.viewMT is set; posting through its
        // runOnUiThread lets callers on background threads show a toast.
        if (AppConstants.viewMT != null) {
            if (mContext == null) {
                return;
            }
            AppConstants.viewMT.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(mContext, values, false);
                }
            });
        }
    }

    /**
     * Linear search of AppConstants.hashMapList for the first entry whose "Id" equals course; each
     * entry must carry an "Id" string or equals throws, and "" is returned when nothing matches or
     * the list is null.
     */
    public static String getLocalUrl(String course) {
        if (AppConstants.hashMapList != null) {
            for (int i = 0; i < AppConstants.hashMapList.size(); i++) {
                if (AppConstants.hashMapList.get(i).getString("Id").equals(course)) {
                    return AppConstants.hashMapList.get(i).getString("savePath");
                }
            }
        }
        return "";
    }


    /**
     * 显示保存图片的底部弹窗
     */
    public static void showDownLoadingDialog(final Context context, View view) {
        // Bottom sheet, full width, closable by tapping outside; the first line saves the image
        // and the third cancels.
        final AlertDialog updateDialog = new AlertDialog.Builder(context)
                .setContentView(R.layout.dialog_down_bottomview)
                .setCancelableOntheOutside(true)
                .fromBottom(true)
                .fullWidth()
                .create();

        TextView text_line1 = updateDialog.getView(R.id.text_line1);
        TextView text_line3 = updateDialog.getView(R.id.text_line3);

        text_line1.setText("保存图片");
        text_line3.setText("取消");


        // The dialog is shown before the permission request, and the request is not awaited, so a
        // tap on save can come before write access is granted.
        updateDialog.show();

        //文件保存需要写的权限
        PermissionUtilsRequest.requestWriteStorage(context, "viewUtils");

        updateDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog is gone before the view is captured.
                updateDialog.dismiss();

                // Null when the view has no size yet; nothing is saved then.
                Bitmap bitmap = createBitmap2(view);
                /**
                 * 保存截图
                 */
                if (bitmap != null) {
                    //创建图片文件
                    String photoFilePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                    File photoFile = new File(photoFilePath);
                    // saveBitmapAsPng already shows a success toast; the check below shows a short
                    // one again whenever the file exists.
                    saveBitmapAsPng(bitmap, photoFile, context, true);
                    if (photoFile.exists())
                        ToastUtil.makeText(context, "保存成功", false);
                }
            }
        });

        updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet.
                updateDialog.dismiss();

            }
        });
    }


    public static void setGridItemHeight(View view, String rowSize) {
        // Only "1" and "3" get the parent height, and anything else, null included, gets the
        // children height.
        if ("1".equals(rowSize) || "3".equals(rowSize)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The layout params height is in pixels, and the value is read from AppConstants at
            // call time, so it must be set before this runs.
            layoutParams.height = AppConstants.commentGridViewParentItemHeight;
            view.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // View must already have layout params, or this throws on the null params.
            layoutParams.height = AppConstants.commentGridViewChildrenItemHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 更多动画
     */
    public static void setImageViewBottomAnim(Context context, View view) {
        //初始化执行的动画：
        Animation rotate = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        //开始动画
        view.startAnimation(rotate);

    }


    public static void setOppoLayoutParamsPortraitSubHeight(Context context, View view, int sub) {
        // Uses the measured height, so the view must have been measured; a measured height of 0
        // produces a negative target.
        int viewHeightDp = getViewHeightDp(context, view);
        // The view's parent must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // sub is in dp: if 600 px is 200 dp at density 3, subtracting 20 gives 180 dp, back to 540
        // px; each call shrinks the view again.
        layoutParams.height = AppInfo.dip2px(context, viewHeightDp - sub);
        view.setLayoutParams(layoutParams);

    }

}
