/*
 * Static helpers that apply one shared set of pull-to-refresh settings to a SmartRefreshLayout and
 * close out its refresh or load-more cycles. The three setup methods differ only in whether they
 * start a refresh at once, whether they set the primary colour, and how long the rebound lasts.
 * recoveryViewStatus, showEmptyView and haveLoadAllProduct run after data arrives, and the isUp
 * flag picks whether the pull-down refresh or the pull-up load-more is ended. The class keeps no
 * state, and none of its methods reads the Context parameters.
 */
package com.alrono.youth.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrono.youth.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshLayoutUtils {
    /**
     * 配置refresh及load
     */
    public static RefreshLayout setRefreshLayoutInitView(RefreshLayout refreshLayout, Context context) {
        refreshLayout.setEnableAutoLoadMore(true);
        // autoRefresh starts a refresh without a pull gesture, so the refresh listener fires
        // without any user action; setRefreshLayoutInitViewNoauto leaves this call out.
        refreshLayout.autoRefresh();
        refreshLayout.setPrimaryColorsId(R.color.colorPrimary);
        refreshLayout.setDisableContentWhenRefresh(false);//构建和布局时下拉刷新时是否禁止内容视图跟随移动
        refreshLayout.setDisableContentWhenLoading(false);//构建和布局时加载更多时是否禁止内容视图跟随移动
        refreshLayout.setFooterMaxDragRate(1f);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        refreshLayout.setReboundDuration(50);//构建和布局时最大回弹动画时长
        // With a header rate of 3 and a footer rate of 1, a 60 px header can be dragged to at most
        // 180 px, while the footer stops at its own height.
        refreshLayout.setHeaderMaxDragRate(3);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        return refreshLayout;
    }
    /**
     * Same settings as setRefreshLayoutInitView, but without autoRefresh, so the first load must
     * be started by the caller or by a pull; the rebound is also shorter, 20 ms instead of 50.
     */
    public static RefreshLayout setRefreshLayoutInitViewNoauto(RefreshLayout refreshLayout, Context context) {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setPrimaryColorsId(R.color.colorPrimary);
        refreshLayout.setDisableContentWhenRefresh(false);//构建和布局时下拉刷新时是否禁止内容视图跟随移动
        refreshLayout.setDisableContentWhenLoading(false);//构建和布局时加载更多时是否禁止内容视图跟随移动
        refreshLayout.setFooterMaxDragRate(1f);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        refreshLayout.setReboundDuration(20);//构建和布局时最大回弹动画时长
        refreshLayout.setHeaderMaxDragRate(3);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        return refreshLayout;
    }
    /**
     * 配置不带header的refresh及load
     */
    public static RefreshLayout setRefreshLayoutInitViewNoHeader(RefreshLayout refreshLayout, Context context) {
        // Differs from setRefreshLayoutInitView only in that it sets no primary colour and
        // explicitly enables refresh; no header is added or removed here.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setDisableContentWhenRefresh(false);//构建和布局时下拉刷新时是否禁止内容视图跟随移动
        refreshLayout.setDisableContentWhenLoading(false);//构建和布局时加载更多时是否禁止内容视图跟随移动
        refreshLayout.setFooterMaxDragRate(1f);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        refreshLayout.setReboundDuration(50);//构建和布局时最大回弹动画时长
        refreshLayout.setHeaderMaxDragRate(3);//构建和布局时设置最大拉动倍率（这个倍率乘以显示高度=最大拉动高度）
        return refreshLayout;
    }
    /**
     * 重置加载更多，并显示没有更多数据
     */
    public static RefreshLayout haveLoadAllProduct(RefreshLayout refreshLayout, Context context, TextView textView, String tipsStr1) {
        // If either argument is null, nothing changes and the layout passed in, which may be null,
        // is returned.
        if (refreshLayout != null && textView != null){
            // After this call, load-more pulls no longer ask for more data until the layout's
            // no-more-data state is reset.
            refreshLayout.finishLoadMoreWithNoMoreData();//更新数据完成,本次没有更多数据
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//没有更多数据后footer是否跟随内容
            textView.setVisibility(View.VISIBLE);
            textView.setText(tipsStr1);
        }
        return refreshLayout;
    }
    /**
     * Shows str1 the same way haveLoadAllProduct shows its tip, but leaves any refresh layout
     * untouched.
     */
    public static void needLoadingData(TextView textView, String str1){
        if (textView != null){
            textView.setVisibility(View.VISIBLE);
            textView.setText(str1);
        }
    }

    /**
     * 结束刷新或加载更多
     */
    public static RefreshLayout recoveryViewStatus(RefreshLayout rl, Boolean isUp){
        if (rl != null){
            // isUp must not be null, because it is unboxed here; true ends a pull-down refresh and
            // false ends a load-more.
            if (isUp){
                rl.finishRefresh();
            }else {
                rl.finishLoadMore();
            }
        }

        return rl;
    }

    public static void showEmptyView(LinearLayout successView, LinearLayout emptyView, RefreshLayout refreshLayout, Boolean isUp, Boolean isShow){
        // If any of the three views is null, the visibility is not swapped and the refresh or
        // load-more is not finished either, so the layout's indicator keeps running.
        if(successView != null && emptyView != null && refreshLayout != null){
            // true shows only emptyView and false shows only successView, so exactly one of the
            // two is visible afterwards.
            if(isShow){
                successView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else {
                successView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }

            //结束刷新或加载更多
            if (isUp){
                refreshLayout.finishRefresh();
            }else {
                refreshLayout.finishLoadMore();
            }
        }

    }

}
