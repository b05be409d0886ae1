/*
 * Shows one tab of a course package page, chosen by an integer argument: 1 builds a detail view
 * with title, description, sale count, prices and HTML detail in a WebView, and 2 builds a list of
 * the package's products. The detail WebView calls back through a JavaScript bridge that collects
 * image URLs and, when one is tapped, opens an image viewer at the matching index. The fragment
 * registers on the EventBus in onCreateView and unregisters in onDestroy. A sticky
 * shouldDismissPopView event dismisses the advertisement dialog held by ViewUtils.
 */
package com.alrono.youth.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.CoursePackageItemListAdapter;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CoursePackAgeBean;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class CoursePackageTabValuesFragment extends BaseFragment {
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    CoursePackageItemListAdapter coursePackageItemListAdapter;
    TextView text_title, text_content, text_title2, text_title3, item_price, item_typecount, text_name, item_title5;
    RelativeLayout item_title5_parent;
    CoursePackAgeBean coursePackAgeBean;
    RecyclerView recyclerView;
    public WebView webview;
    View viewNd1 = null;
    View viewNd2 = null;
    private String type;
    private int mParam2;
    private String typeSatus = "";
    private String courseId = "";
    private String userIsBuy = "";

    public CoursePackageTabValuesFragment() {
    }


    /**
     * param2 selects the tab, 1 for details and 2 for the product list. The bean travels as a
     * Serializable argument, so it is restored with the fragment.
     */
    public static CoursePackageTabValuesFragment newInstance(int param2, CoursePackAgeBean coursePackAgeBean) {
        CoursePackageTabValuesFragment fragment = new CoursePackageTabValuesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, coursePackAgeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = getArguments().getInt(ARG_PARAM2, 0);
            coursePackAgeBean = (CoursePackAgeBean) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (mParam2 == 1) {
            viewNd1 = inflater.inflate(R.layout.course_package_viewpager, container, false);
            text_title = viewNd1.findViewById(R.id.text_title);
            text_title2 = viewNd1.findViewById(R.id.text_title2);
            text_title3 = viewNd1.findViewById(R.id.text_title3);
            item_price = viewNd1.findViewById(R.id.item_price);
            item_title5_parent = viewNd1.findViewById(R.id.item_title5_parent);
            item_title5 = viewNd1.findViewById(R.id.item_title5);
            item_typecount = viewNd1.findViewById(R.id.item_typecount);
            text_name = viewNd1.findViewById(R.id.text_name);
            webview = viewNd1.findViewById(R.id.webview);

            // WebView 加载web资源
            webview.getSettings().setJavaScriptEnabled(true);
            // The sale-count label always uses this status word.
            typeSatus = "已报名";

            if (coursePackAgeBean.getData() != null) {
                text_title.setText(coursePackAgeBean.getData().getTitle());
                text_title2.setText(coursePackAgeBean.getData().getDescription());
                // Both prices default to "0", so without a price bean they match and the
                // market-price row is hidden.
                String salePrice = "0";
                String marketPrice = "0";

                if (coursePackAgeBean.getData().getPriceBean() != null) {
                    salePrice = coursePackAgeBean.getData().getPriceBean().getSalePrice();
                    marketPrice = coursePackAgeBean.getData().getPriceBean().getMarketPrice();
                }
                int limitBuy = coursePackAgeBean.getData().getIsLimitBuy();
                // An isLimitBuy of 0 means no limit. For example, saleNum 12 gives "12人已报名", while
                // with a limit of 50 it becomes "12人已报名/限购50人".
                if (limitBuy == 0) {
                    item_typecount.setText(String.valueOf(coursePackAgeBean.getData().getSaleNum()) + "人" + typeSatus);
                } else {
                    item_typecount.setText(String.valueOf(coursePackAgeBean.getData().getSaleNum()) + "人" + typeSatus + "/限购" + coursePackAgeBean.getData().getLimitBuyNum() + "人");
                }

                item_price.setVisibility(View.VISIBLE);
                item_price.setText("￥" + BigDecimalUtil.subZeroAndDot(salePrice));
                // The prices are compared as text, so "99" and "99.00" count as different and the
                // market-price row is shown.
                if (!marketPrice.equals(salePrice)) {
                    item_title5_parent.setVisibility(View.VISIBLE);
                    item_title5.setText("￥" + BigDecimalUtil.subZeroAndDot(marketPrice));
                    LinearLayout item_price_line = viewNd1.findViewById(R.id.item_price_line);
                    // item_price_line is adjusted by ViewUtils.setLineWidth using the displayed
                    // market-price text.
                    ViewUtils.setLineWidth(item_price_line, item_title5.getText().toString());
                } else {
                    item_title5_parent.setVisibility(View.GONE);
                }
                // The detail string is loaded as UTF-8 HTML with a null base URL.
                webview.loadDataWithBaseURL(null, coursePackAgeBean.getData().getDetail(), "text/html", "utf-8", null);
            }
            // Exposed to page script under the name "imagelistner". Its methods are invoked on a
            // WebView background thread, not the UI thread.
            webview.addJavascriptInterface(new JavascriptInterface(getActivity()), "imagelistner");

            // Every navigation is loaded inside this same WebView. After each page finishes,
            // ViewUtils.addImageClickListner hooks up image clicks.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {// 页面加载完成
                    super.onPageFinished(view, url);
                    ViewUtils.addImageClickListner(view);
                }
            });
        } else if (mParam2 == 2) {
            viewNd2 = inflater.inflate(R.layout.course_packagelist_viewpager, container, false);
            recyclerView = viewNd2.findViewById(R.id.recyclerView);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            coursePackageItemListAdapter = new CoursePackageItemListAdapter(getActivity());
            recyclerView.setAdapter(coursePackageItemListAdapter);
            // The product list is set only when data is present; otherwise the adapter stays
            // empty.
            if (coursePackAgeBean.getData() != null) {
                coursePackageItemListAdapter.setDataList(coursePackAgeBean.getData().getVwPackageProductsBeanList());
            }
        }

        // Returns the view built for the selected tab. For any mParam2 other than 1 or 2, neither
        // view is inflated and this returns null.
        return mParam2 == 1 ? viewNd1 : viewNd2;
    }

    /**
     * Shared by the bridge methods: readImageUrl appends to images, and openImage reads it.
     * currentNumber keeps the index picked by the last openImage call.
     */
    List<String> images = new ArrayList<>();
    int currentNumber = 0;

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            images.add(img);
        }

        /**
         * Finds the last index in ViewUtils.addImages(images) whose text equals the clicked URL.
         * For example, the list [a, b, a] with a click on a gives 2. If nothing matches,
         * currentNumber keeps its previous value, initially 0.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            LogUtils.error("debug" + clickimg);
            List<String> list = ViewUtils.addImages(images);
            for (int i = 0; i < list.size(); i++) {
                if (clickimg.equals(list.get(i).toString())) {
                    currentNumber = i;
                }
            }
            // Because bridge calls arrive off the UI thread, the image viewer is opened on the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showPop(list, currentNumber, getActivity());
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Being sticky, the subscriber also receives the last posted PostEvent when it registers.
     * Delivery happens on the main thread with priority 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 5)
    @Override
    public void onEvent(PostEvent event) {
        // 检查广告
        if (event.msgTag.equals(MessageTag.shouldDismissPopView)) {
            // Dismisses only if ViewUtils currently holds an advertisement dialog.
            if (ViewUtils.dialogAdv != null) {
                ViewUtils.dialogAdv.dismiss();
            }
        }
    }
}
