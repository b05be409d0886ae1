/*
 * Fragment for one tab of a paged course screen, where the int argument picks a section: 0, 1 and
 * 2 are course kinds, and any other value is the goods section. That choice decides which views
 * are shown, which requests run and where the "view all" links lead. onCreateView binds the views,
 * attaches list managers and adapters, maps the argument to the type field and starts either the
 * newest-plus-hottest requests or the newest-plus-recommended-cards requests. Each Retrofit
 * callback fills its adapter on return, and the hottest and card requests then post EventBus
 * messages. A refresh message received through onEvent reruns the requests, and the shared type
 * field must be set before any request is built.
 */
package com.alrono.youth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.HotProductHorizontalListAdapter;
import com.alrono.youth.adapter.MjBookTypeListCardAdapter;
import com.alrono.youth.adapter.NewProductHorizontalListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.BookTypeBean;
import com.alrono.youth.entity.NewProductBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.CategorizeActivity;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.OnLineCourseListActivity;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseFragment, whose onEvent method it overrides to receive refresh messages.
 */
public class ViewPage2FragmentMj extends BaseFragment {
    /**
     * Bundle keys used only by newInstance to write the arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    NewProductHorizontalListAdapter newProductHorizontalListAdapter;   //大的最新横向加返回传递
    HotProductHorizontalListAdapter hotProductHorizontalListAdapter;  //小的横向加返回传递
    MjBookTypeListCardAdapter mjBookTypeListCardAdapter;  //推荐卡片返回传递
    private String mParam1;
    ImageView imageView;
    TextView title_content, title_content_tips, title_content_number, title_content_price, title_left_top, title_left_bottom;
    LinearLayoutCompat line_hot, line_card_item;   //精品课，最新等可响应过度区域
    RecyclerView horizontal_recycleList_mj;
    LinearLayout line_hotAll;
    /**
     * Section selector read from the arguments; it stays 0 (training camp) when absent, and any
     * value outside 0 to 2, negative ones included, falls into the goods branches.
     */
    private int mParam2;
    RecyclerView good_heart_recycleList;  //心选过度
    RecyclerView horizontal_recycleList_mj_bottom;
    ImageView icon_right_buy, icon_right_addstuday;
    int type = 0;  //课程类型分发  0训练营，1 线上课，2 线下课  3心选好物

    /**
     * Stores both values in the arguments Bundle rather than in fields, so the framework can hand
     * them back when it recreates the fragment.
     */
    public static ViewPage2FragmentMj newInstance(String param1, int param2) {
        ViewPage2FragmentMj fragment = new ViewPage2FragmentMj();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam2 keeps its default 0, so the fragment then behaves as the
        // training-camp section.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_course, container, false);
        // Registered here so onEvent can receive refresh messages; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);//注册eventbus
        imageView = view.findViewById(R.id.image_mj_item);
        title_content = view.findViewById(R.id.title_content);
        title_content_tips = view.findViewById(R.id.title_content_tips);
        title_content_number = view.findViewById(R.id.title_content_number);
        title_content_price = view.findViewById(R.id.title_content_price);
        title_left_top = view.findViewById(R.id.title_left_top);
        title_left_bottom = view.findViewById(R.id.title_left_bottom);
        line_hot = view.findViewById(R.id.line_hot);
        line_hotAll = view.findViewById(R.id.line_hotAll);
        line_card_item = view.findViewById(R.id.line_card_item);
        horizontal_recycleList_mj = view.findViewById(R.id.horizontal_recycleList_mj);
        horizontal_recycleList_mj_bottom = view.findViewById(R.id.horizontal_recycleList_mj_bottom);
        good_heart_recycleList = view.findViewById(R.id.good_heart_recycleList);
        icon_right_buy = view.findViewById(R.id.icon_right_buy);
        icon_right_addstuday = view.findViewById(R.id.icon_right_addstuday);
        // The two product rows scroll horizontally, while the recommended card list below uses the
        // default vertical orientation.
        horizontal_recycleList_mj.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horizontal_recycleList_mj_bottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        good_heart_recycleList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //调整图标的显示
        if (mParam2 == 0 || mParam2 == 1 || mParam2 == 2) {
            // Course sections show the hottest area and the add-to-study icon; the goods section
            // instead shows the buy icon and the recommended card list.
            line_hot.setVisibility(View.VISIBLE);
            icon_right_addstuday.setVisibility(View.VISIBLE);
            icon_right_buy.setVisibility(View.GONE);
            good_heart_recycleList.setVisibility(View.GONE);
        } else {
            line_hot.setVisibility(View.GONE);
            icon_right_buy.setVisibility(View.VISIBLE);
            icon_right_addstuday.setVisibility(View.GONE);
            good_heart_recycleList.setVisibility(View.VISIBLE);
        }

        // Adapters start empty and are attached now; the request callbacks fill them later and
        // call notifyDataSetChanged.
        newProductHorizontalListAdapter = new NewProductHorizontalListAdapter(getActivity());
        hotProductHorizontalListAdapter = new HotProductHorizontalListAdapter(getActivity());
        mjBookTypeListCardAdapter = new MjBookTypeListCardAdapter(getActivity());
        horizontal_recycleList_mj.setAdapter(newProductHorizontalListAdapter);
        horizontal_recycleList_mj_bottom.setAdapter(hotProductHorizontalListAdapter);
        good_heart_recycleList.setAdapter(mjBookTypeListCardAdapter);

        // type must be set before the requests because they read it to choose productType. For
        // example mParam2 = 1 gives type 1, sent as productType "1", while mParam2 = 5 gives type
        // 3 and productType "4".
        if (mParam2 == 0) {
            type = 0;  //训练营
            getDataOnOrOff();
        } else if (mParam2 == 1) {
            type = 1;  //线上课
            getDataOnOrOff();
        } else if (mParam2 == 2) {
            type = 2;  //线下课
            getDataOnOrOff();
        } else {
            type = 3;  //心选
            getDataGoodHeart();
        }
        // The header card's click listener is not set here; requestNewData's callback adds it once
        // the first item is known.
        onClickEvent();
        return view;
    }

    /**
     * title_left_bottom opens the full newest list (newOrHot 1) and line_hotAll the full hottest
     * list (newOrHot 2); the productType passed (3, 1 or 2) matches the one the requests send for
     * the same section.
     */
    private void onClickEvent() {
        //跳转
        title_left_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch resets type to the value onCreateView already gave it for this
                // mParam2; the goods section opens the category page instead of the course list.
                if (mParam2 == 0) {
                    type = 0;
                    LogUtils.error("训练营全部");
                    toListPage("训练营", 3, 1);

                } else if (mParam2 == 1) {
                    type = 1;
                    LogUtils.error("线上课全部");
                    toListPage("线上课", 1, 1);

                } else if (mParam2 == 2) {
                    type = 2;
                    LogUtils.error("线下课全部");
                    toListPage("线下课", 2, 1);
                } else {
                    type = 3;
                    LogUtils.error("心选好物全部");
                  toListBookList("心选好物",3);


                }
            }
        });

        line_hotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no branch for values outside 0 to 2, so in the goods section this click
                // does nothing; that section also hides the hot area.
                if (mParam2 == 0) {
                    type = 0;  //训练营
                    toListPage("训练营", 3, 2);

                } else if (mParam2 == 1) {
                    type = 1;  //线上课
                    toListPage("线上课", 1, 2);
                } else if (mParam2 == 2) {
                    type = 2;  //线下课
                    toListPage("线下课", 2, 2);
                }
            }
        });
    }

    /**
     * Runs the newest and hottest requests for the current type; both are asynchronous, so their
     * callbacks may return in either order.
     */
    public void getDataOnOrOff() {//获取数据
        requestNewData();
        requestHotData();
    }

    /**
     * Runs the newest request plus the recommended card list, the pair used when type is 3.
     */
    public void getDataGoodHeart() { //获取心选的数据
        requestNewData();
        requestBookTypeData();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so events stop arriving once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //请求最新上线数据数据
    public void requestNewData() {
        // Asks for page 1 with 15 items, newest first, descending. Example: type 2 sends
        // productType "2" with isMengJieProducts "1", while type 3 sends productType "4" without
        // that flag.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "15");
        map.put("orderType", "1");   //最新1  最热2
        if (type == 0) {
            map.put("productType", "3");  //训练营
        } else if (type == 1) {
            map.put("productType", "1");  //线上课
        } else if (type == 2) {
            map.put("productType", "2");  //线下课
        } else {
            map.put("productType", "4");
        }

        if (type != 3) {  //除心选好物之外的
            map.put("isMengJieProducts", "1");  //设置传递标识
        }

        map.put("orderDesc", "1");  //1  降序 2升序
        // The token is read from the shared AppConstants field each time a request is built.
        map.put("token", AppConstants.tokenUser);

        Network
                .builder()
                .create(RequestApi.class)
                .getNewData(map)
                .enqueue(new Callback<NewProductBean>() {
                    @Override
                    public void onResponse(Call<NewProductBean> call, Response<NewProductBean> response) {
                        // Skips every view update when the fragment is no longer attached by the
                        // time the response arrives, since Glide and the intents below need the
                        // activity.
                        if (response.isSuccessful() && getActivity() != null) {
                            NewProductBean bean = response.body();
                            if (bean.getData() != null) {
                                // An empty list leaves the header card, the row and the card's
                                // click listener as they were.
                                if (bean.getData().getList().size() > 0) {
                                    // The first item fills the header card and is still passed to
                                    // the row adapter below, so it appears in both places.
                                    NewProductBean.DataBean.ListBean listBean = bean.getData().getList().get(0);//第一个，先显示标题信息，再显示数据列表
                                    Glide.with(getActivity()).load(listBean.getListImage()).into(imageView);
                                    title_content.setText(listBean.getTitle());
                                    title_content_tips.setText(listBean.getTip());
                                    // type is read when the response arrives, not when the request
                                    // was sent.
                                    if (type == 3) {
                                        title_left_top.setText("最新文创");
                                        title_left_bottom.setText("查看全部文创");
                                        title_content_number.setText(listBean.getSaleNum() + "人已购买");
                                        // The market price is turned into a String and passed
                                        // through BigDecimalUtil.subZeroAndDot before the currency
                                        // sign is put in front.
                                        title_content_price.setText("￥ " + BigDecimalUtil.subZeroAndDot(String.valueOf(listBean.getMarketPrice())));
                                        title_content_price.setVisibility(View.VISIBLE);
                                    } else {
                                        title_left_top.setText("最新上线");
                                        title_left_bottom.setText("查看全部课程");
                                        // When the sale count is 0, the number text is cleared.
                                        if (listBean.getSaleNum() > 0) {
                                            title_content_number.setText(listBean.getSaleNum() + "人已学习");

                                        } else {
                                            title_content_number.setText("");
                                        }
                                        // Course sections hide the price, while the goods branch
                                        // above shows it with a purchase count.
                                        title_content_price.setVisibility(View.GONE);
                                    }
                                    newProductHorizontalListAdapter.setDataList(bean.getData().getList());
                                    newProductHorizontalListAdapter.notifyDataSetChanged();
                                    // The listener is replaced on every response with a non-empty
                                    // list and captures that response's first item, so a click
                                    // opens whichever item filled the header last.
                                    line_card_item.setOnClickListener(new IClickListener() {
                                        @Override
                                        protected void IClick(View v) {
                                            Intent intent;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("path", "mj");
                                            // Items whose type is 7 open the package screen and
                                            // any other type opens the course detail screen; both
                                            // receive the title, the type as a String, the id and
                                            // the path marker "mj".
                                            if (String.valueOf(listBean.getType()).equals("7")) {
                                                intent = new Intent(getActivity(), CoursePackageActivity.class);
                                            } else {
                                                intent = new Intent(getActivity(), DetailsCourseActivity.class);
                                            }
                                            intent.putExtra("title", listBean.getTitle());
                                            intent.putExtra("courseType", String.valueOf(listBean.getType()));
                                            intent.putExtra("courseId", listBean.getId());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    // A network failure is not handled, so whatever was on screen before stays
                    // there.
                    @Override
                    public void onFailure(Call<NewProductBean> call, Throwable t) {

                    }
                });
    }

    // 获取最热数据
    public void requestHotData() {
        // Same query as requestNewData except orderType 2 for hottest; isMengJieProducts is always
        // sent, and when type is 3 no branch matches, so no productType is sent at all.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "15");
        map.put("orderType", "2");   //最新1  最热2
        map.put("isMengJieProducts", "1");  //设置传递标识
        map.put("orderDesc", "1");  //1  降序 2升序
        if (type == 0) {
            map.put("productType", "3");  //训练营
        } else if (type == 1) {
            map.put("productType", "1");  //线上课
        } else if (type == 2) {
            map.put("productType", "2");  //线下课
        }

        if (type != 3) {  //除心选好物之外的
            map.put("isMengJieProducts", "1");  //设置传递标识
        }

        map.put("token", AppConstants.tokenUser);

        Network
                .builder()
                .create(RequestApi.class)
                .getNewData(map)
                .enqueue(new Callback<NewProductBean>() {
                    @Override
                    public void onResponse(Call<NewProductBean> call, Response<NewProductBean> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            NewProductBean bean = response.body();
                            if (bean.getData() != null) {
                                if (bean.getData().getList().size() > 0) {
                                    // An empty list does not clear the row, which keeps any
                                    // earlier items.
                                    hotProductHorizontalListAdapter.setDataList(bean.getData().getList());
                                    hotProductHorizontalListAdapter.notifyDataSetChanged();
                                }
                                // Posted whenever data is non-null, even with an empty list; it is
                                // not posted for an unsuccessful response, a detached fragment or
                                // a network failure.
                                EventBus.getDefault().post(new PostEvent("", MessageTag.SHOULDSHOWVIEW));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewProductBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends only the token, so unlike the product requests its result does not depend on type.
     */
    public void requestBookTypeData() {   //推荐数据卡片列表
        Network
                .builder()
                .create(RequestApi.class)
                .getBookType(AppConstants.tokenUser)
                .enqueue(new Callback<BookTypeBean>() {
                    @Override
                    public void onResponse(Call<BookTypeBean> call, Response<BookTypeBean> response) {
                        if (response.isSuccessful() && getActivity() != null) {
                            BookTypeBean bean = response.body();
                            if (bean.getData() != null) {  //请求成功，并且得到数据
                                // The adapter takes the returned list as is, so an empty list
                                // empties the card view.
                                mjBookTypeListCardAdapter.setDataList(bean.getData().getList());
                                mjBookTypeListCardAdapter.notifyDataSetChanged();
                            }
                        }
                        // Posted after a successful response and after an unsuccessful one alike,
                        // and onFailure below posts it too, so listeners hear back on each of
                        // these outcomes.
                        EventBus.getDefault().post(new PostEvent("", MessageTag.CHANGEVIEWPGAGER));
                    }

                    @Override
                    public void onFailure(Call<BookTypeBean> call, Throwable t) {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.CHANGEVIEWPGAGER));
                    }
                });
    }


    //收到刷新消息，重新获取数据
    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent eventMessage) {
        // The subscription is sticky with priority 5 on the main thread, so a refresh posted as
        // sticky before registration is still delivered once onCreateView registers. On the
        // refresh tag both loaders run whatever the section is: requestNewData runs twice with the
        // current type, course sections also load the card list, and the goods section also gets a
        // hot request without productType.
        if (eventMessage.msgTag.equals(MessageTag.shouldRefreshMjValues)) {
            getDataOnOrOff();
            getDataGoodHeart();
        }
    }

    /**
     * 跳转课程列表页
     *
     * @param title       页面标题
     * @param productType 产品类型
     * @param newOrHot    1-->最新上线，2-->最热学习
     */
    private void toListPage(String title, int productType, int newOrHot) {
        // The extra "type" is always 3, carried in a separate Bundle that putExtras merges into
        // the intent alongside the product type, title and newOrHot.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        Intent intent = new Intent(getActivity(), OnLineCourseListActivity.class);
        // The intent is started through the host activity, so the fragment must still be attached
        // when the click arrives.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productType", productType);
        intent.putExtra("productTitle", title);
        intent.putExtra("newOrHot", newOrHot);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转分类列表页
     *
     * @param title 页面标题
     * @param type  分类类型
     */
    private void toListBookList(String title ,int type ) {

        // The type parameter hides the field, so the field keeps its value; the caller passes 3,
        // and number is always sent as 0.
        Intent intent = new Intent(getActivity(), CategorizeActivity.class);
        intent.putExtra("pageTitle", title);
        intent.putExtra("type", type);
        intent.putExtra("number", 0);
        getActivity().startActivity(intent);

    }

}
