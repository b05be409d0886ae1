/*
 * Builds a screen with an image banner on top and a four-page ViewPager2 below, switched through a
 * row of four tab headers. onCreateView binds the views, builds the pages and listeners, then
 * requests banner data over Retrofit. A successful reply stores the items in listVal and rebuilds
 * the banner adapter, whose click handler opens an activity chosen by content type. Tab clicks and
 * page scrolls share one header routine: setDeaultTitleColor clears every tab, then one setSelect
 * method highlights the chosen tab, while isFromClick and scrollstatus decide when scroll
 * callbacks may do this. The pager's height is set to the measured height of its current page
 * after scrolling settles and when a CHANGEVIEWPGAGER event arrives over EventBus; that event also
 * ends the pull-to-refresh spinner.
 */
package com.alrono.youth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.IndexBananarBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.HtmlWebActivity;
import com.alrono.youth.ui.activity.SerchHistoryActivity;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;
import com.alrono.youth.utils.AppInfo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMj extends BaseFragment {

    ViewPager2 viewPager;

    List<Fragment> fragmentList;

    TextView line_left;

    TextView line_right;

    TextView line_leftnew;

    MySwipeRefreshLayout swipeLayout;

    NestedScrollView nested_scrollview;

    Banner banner;

    TextView edit_search;

    ConstraintLayout constraintLayout_center;

    ConstraintLayout constraintLayout_leftnew;

    ConstraintLayout constraintLayout_left;

    ConstraintLayout constraintLayout_right;

    TextView text_online;

    TextView text_offline;

    TextView text_good;

    TextView text_trains;

    ImageView imageView_center;

    ImageView imageView_left;

    ImageView imageView_right;

    ImageView imageView_leftnew;

    /**
     * Position last reported by onPageScrolled; updateHeight uses it once the scroll state leaves
     * dragging.
     */
    int currentPager = 0;

    /**
     * Latest ViewPager2 scroll state; while it equals SCROLL_STATE_DRAGGING, onPageScrolled leaves
     * the header alone.
     */
    int scrollstatus = 0;

    List<String> list;

    /**
     * True from a tab click until the pager reaches SCROLL_STATE_IDLE, so a smooth jump such as
     * page 0 to 3, which reports positions 0, 1 and 2 on the way, does not repaint the header at
     * each page it passes.
     */
    Boolean isFromClick = false;

    /**
     * Banner items from the last successful request; null until one arrives.
     */
    List<IndexBananarBean.DataBean.ListBean> listVal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mj,container,false);
        com.alrono.youth.utils.ViewUtils.setStatusBarHeightNoPadding(FragmentMj.this.getActivity());
        View view_pareng = view.findViewById(R.id.view_parent);
        // Top padding is the status bar height plus 10 pixels, so content starts below the bar; a
        // 63 px bar gives 73 px.
        view_pareng.setPadding(0,0+AppInfo.getStatusBarHeight(FragmentMj.this.getActivity())+10,0,0);
        // Order matters: init binds the banner and the pager, which setBannarAdapter and onClick
        // then use.
        init(view);
        // Builds the banner from listVal as it stands, which is null on first creation;
        // requestBannar rebuilds it once data arrives.
        setBannarAdapter();

        onClick();
        requestBannar();
        return view;
    }

    private void init(View view) {
        // Registered here and unregistered in onDestroy; onEvent receives PostEvent messages while
        // registered.
        EventBus.getDefault().register(this);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeResources(R.color.refuse_yellow,
                R.color.holo_red_light);

        edit_search = view.findViewById(R.id.edit_search);

        banner = view.findViewById(R.id.mj_banner);
        banner.setIndicator(new CircleIndicator(FragmentMj.this.getActivity()));

        constraintLayout_leftnew = view.findViewById(R.id.constrain_left0);
        constraintLayout_left = view.findViewById(R.id.constrain_left);
        constraintLayout_center = view.findViewById(R.id.constrain_center);
        constraintLayout_right = view.findViewById(R.id.constrain_right);

        viewPager = view.findViewById(R.id.viewPager);

        line_right = view.findViewById(R.id.line_right);
        line_left = view.findViewById(R.id.line_left);
        line_leftnew = view.findViewById(R.id.line_leftnew);

        text_online = view.findViewById(R.id.text_online);
        text_offline = view.findViewById(R.id.text_offline);
        text_good = view.findViewById(R.id.text_good);
        text_trains = view.findViewById(R.id.text_trains);

        imageView_leftnew = view.findViewById(R.id.image_title_leftnew);
        imageView_left = view.findViewById(R.id.image_title_left);
        imageView_center = view.findViewById(R.id.image_title_center);
        imageView_right = view.findViewById(R.id.image_title_right);

        nested_scrollview = view.findViewById(R.id.nested_scrollview);
        // Stays hidden until a SHOULDSHOWVIEW event reaches onEvent.
        nested_scrollview.setVisibility(View.GONE);

        fragmentList = new ArrayList<Fragment>();
        // Each page gets its index 0 to 3, matching the four tab headers and the four branches in
        // onPageScrolled.
        for (int i=0;i<4;i++){
            fragmentList.add(ViewPage2FragmentMj.newInstance("Fragment1 内容是：",i));
        }

        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this.getActivity(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 4 on each side covers all four pages, so pages are kept once created rather
        // than dropped when off screen, which lets updateHeight find their views.
        viewPager.setOffscreenPageLimit(4);

    }

    private void onClick() {

        // Pull-to-refresh reloads the banner and broadcasts shouldRefreshMjValues; the spinner is
        // not stopped here but in onEvent, 500 ms after a CHANGEVIEWPGAGER event.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestBannar();
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldRefreshMjValues));
            }
        });

        edit_search.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                startActivityWithNoExtras(SerchHistoryActivity.class);
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // position is the page at the left edge while moving, so during a swipe from page
                // 1 to page 2 it stays 1 until the new page is fully in place.
                currentPager = position;
                // Pages map to headers as 0 trains, 1 online, 2 offline, 3 good, and each branch
                // also picks which divider lines show; updates happen only while settling or idle,
                // and not while a tab click is still moving the pager.
                if (currentPager == 0) {
                    if (!isFromClick && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING){
                        setDeaultTitleColor();
                        line_left.setVisibility(View.VISIBLE);
                        line_right.setVisibility(View.VISIBLE);
                        setSelectTrains();
                     }

                } else if (currentPager == 1) {
                    if (!isFromClick && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING){
                        setDeaultTitleColor();
                        line_right.setVisibility(View.VISIBLE);
                        setSelectOnLine();
                    }

                } else if (currentPager == 2) {
                    if (!isFromClick && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING){
                        setDeaultTitleColor();
                        line_leftnew.setVisibility(View.VISIBLE);
                        setSelectOffLine();
                    }
                } else {
                    if (!isFromClick && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING) {
                        setDeaultTitleColor();
                        line_leftnew.setVisibility(View.VISIBLE);
                        line_left.setVisibility(View.VISIBLE);
                        setSelectGood();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollstatus = state;

                // Height is refit when the finger lifts (settling) and again at idle, using the
                // last page reported by onPageScrolled.
                if (state != ViewPager2.SCROLL_STATE_DRAGGING) {
                    updateHeight(currentPager);
                }

                // Idle ends a click-driven move and hands header updates back to onPageScrolled.
                if (state == ViewPager2.SCROLL_STATE_IDLE){
                    isFromClick = false;
                }
            }
        });

        constraintLayout_leftnew.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Set before setCurrentItem so the scroll callbacks raised by the smooth move skip
                // their header updates.
                isFromClick = true;
                viewPager.setCurrentItem(0, true);
                // The header is styled at once instead of waiting for the pager to arrive; the
                // other three tabs repeat this pattern for pages 1, 2 and 3.
                setDeaultTitleColor();
                setSelectTrains();
                line_left.setVisibility(View.VISIBLE);
                line_right.setVisibility(View.VISIBLE);
            }
        });

        constraintLayout_left.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                isFromClick = true;
                viewPager.setCurrentItem(1, true);
                setDeaultTitleColor();
                setSelectOnLine();
                line_right.setVisibility(View.VISIBLE);
            }
        });

        constraintLayout_center.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                isFromClick = true;
                viewPager.setCurrentItem(2, true);
                setDeaultTitleColor();
                setSelectOffLine();
                line_leftnew.setVisibility(View.VISIBLE);
            }
        });

        constraintLayout_right.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                isFromClick = true;
                viewPager.setCurrentItem(3, true);
                setDeaultTitleColor();
                setSelectGood();
                line_leftnew.setVisibility(View.VISIBLE);
                line_left.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setBannarAdapter() {
        // The anonymous adapter is built around the list passed now; a new listVal needs a new
        // adapter, which is why requestBannar calls this method again.
        banner.setAdapter(new BannerImageAdapter<IndexBananarBean.DataBean.ListBean>(listVal) {
            @Override
            public void onBindView(BannerImageHolder holder, IndexBananarBean.DataBean.ListBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                RequestOptions options = new RequestOptions();
                // Corner radius is 8 dp converted to pixels for the screen density; at density 3
                // that is 24 px.
                options = RequestOptions.bitmapTransform(new RoundedCorners(AppInfo.dip2px(getContext(),8)));
                Glide.with(FragmentMj.this.getActivity()).load(data.getContentImage())
                        .apply(options)
                        .into(holder.imageView);

                holder.imageView.setOnClickListener(new IClickListener() {
                    @Override
                    protected void IClick(View v) {
                        Intent intent = null;
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "adv");
                        // Content type picks the target: 7 opens CoursePackageActivity, 5 opens
                        // HtmlWebActivity, and any other value opens DetailsCourseActivity.
                        // Comparing String.valueOf results gives the same outcome whether the type
                        // is held as a number or a string.
                        if (String.valueOf(data.getContentType()).equals("7")) {
                            intent = new Intent(FragmentMj.this.getActivity(), CoursePackageActivity.class);
                        } else if (!String.valueOf(data.getContentType()).equals("5")) {
                            intent = new Intent(FragmentMj.this.getActivity(), DetailsCourseActivity.class);
                        }
                        // For type 5 the contentFk value is passed as the url, together with type
                        // "280"; the shared extras below are still added afterwards.
                        if (String.valueOf(data.getContentType()).equals("5")){
                            intent = new Intent(FragmentMj.this.getActivity(), HtmlWebActivity.class);
                            intent.putExtra("type", "280");
                            intent.putExtra("title", data.getContentTitle());
                            intent.putExtra("url", data.getContentFk());
                        }
                        // Every target gets title, courseType and courseId, plus path "adv" from
                        // the bundle; for type 5 the title is written a second time with the same
                        // value.
                        intent.putExtra("title", data.getContentTitle());
                        intent.putExtra("courseType", String.valueOf(data.getContentType()));
                        intent.putExtra("courseId", data.getContentFk());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        });
    }

    public void requestBannar() {
        // Requests banner items with the arguments "meng-index" and 6 and the user token; Retrofit
        // on Android delivers enqueue callbacks on the main thread, so the views below are changed
        // directly.
        Network.builder().create(RequestApi.class).getBananar("meng-index", 6, AppConstants.tokenUser)
                .enqueue(new Callback<IndexBananarBean>() {
                    @Override
                    public void onResponse(Call<IndexBananarBean> call, Response<IndexBananarBean> response) {
                        // A non-successful reply leaves the banner as it was.
                        if (response.isSuccessful()) {
                            IndexBananarBean bean = response.body();
                            // The banner shows only with at least one item; a null data object or
                            // an empty list hides it.
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                banner.setVisibility(View.VISIBLE);
                                listVal = bean.getData().getList();
                                setBannarAdapter();
                            } else {
                                banner.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<IndexBananarBean> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Resets all four tabs to the default color and hides every divider line and indicator image;
     * callers then turn on the chosen tab and its lines.
     */
    public void setDeaultTitleColor() {
        line_leftnew.setVisibility(View.INVISIBLE);
        line_left.setVisibility(View.INVISIBLE);
        line_right.setVisibility(View.INVISIBLE);

        text_online.setTextColor(getResources().getColor(R.color.mj_default_color));
        text_offline.setTextColor(getResources().getColor(R.color.mj_default_color));
        text_good.setTextColor(getResources().getColor(R.color.mj_default_color));
        text_trains.setTextColor(getResources().getColor(R.color.mj_default_color));

        imageView_leftnew.setVisibility(View.INVISIBLE);
        imageView_left.setVisibility(View.INVISIBLE);
        imageView_center.setVisibility(View.INVISIBLE);
        imageView_right.setVisibility(View.INVISIBLE);
    }

    /**
     * The setSelect methods only add a highlight and clear nothing, so each must follow
     * setDeaultTitleColor or two tabs can look selected.
     */
    public void setSelectTrains() {
        text_trains.setTextColor(getResources().getColor(R.color.mj_select_color));
        imageView_leftnew.setVisibility(View.VISIBLE);
    }

    public void setSelectOnLine() {
        text_online.setTextColor(getResources().getColor(R.color.mj_select_color));
        imageView_left.setVisibility(View.VISIBLE);
    }

    public void setSelectOffLine() {
        text_offline.setTextColor(getResources().getColor(R.color.mj_select_color));
        imageView_center.setVisibility(View.VISIBLE);
    }

    public void setSelectGood() {
        text_good.setTextColor(getResources().getColor(R.color.mj_select_color));
        imageView_right.setVisibility(View.VISIBLE);
    }

    private void updateHeight(int position) {
        // A position past the end of the list, or a page with no view yet, leaves the pager height
        // unchanged.
        if (fragmentList.size() > position) {
            Fragment fragment = fragmentList.get(position);
            if (fragment.getView() != null) {
                // Measures at exactly the page's current width with unbounded height, so the
                // result is the full content height; a 1080 px wide page whose content needs 2400
                // px measures as 2400.
                int wSpec = View.MeasureSpec.makeMeasureSpec(fragment.getView().getWidth(), View.MeasureSpec.EXACTLY);
                int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                fragment.getView().measure(wSpec, hSpec);

                // Layout params are replaced only when the height differs, so an equal height
                // causes no new layout pass.
                if (viewPager.getLayoutParams().height != fragment.getView().getMeasuredHeight()) {
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = fragment.getView().getMeasuredHeight();
                    viewPager.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 5)
    public void onEvent(PostEvent event) {
        // Called on the main thread with each PostEvent; only the CHANGEVIEWPGAGER and
        // SHOULDSHOWVIEW tags are acted on.
        if (event.msgTag.equals(MessageTag.CHANGEVIEWPGAGER)) {
            // The page that is showing is re-measured here.
            updateHeight(viewPager.getCurrentItem());
            // The spinner stops 500 ms later, after the pager has been given its new height.
            swipeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeLayout.setRefreshing(false);
                }
            }, 500);
        }
        if (event.msgTag.equals(MessageTag.SHOULDSHOWVIEW)) {
            // Reveals the scroll content that init hid.
            nested_scrollview.setVisibility(View.VISIBLE);
        }
    }

}
