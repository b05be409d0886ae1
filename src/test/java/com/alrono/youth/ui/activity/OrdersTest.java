/*
 * Walks the order screens reached from the Mine tab. Each tab of MyOrderListActivity has its own
 * fragment, and its list is read through fragmentList by index. The tests page the all-orders tab,
 * open a shipped order's details and parcel, pay or cancel an unpaid order, and confirm receipt.
 * Each outcome is checked both on screen and in the server's stored orders. A wrapped list handler
 * records the page size of every request.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemOrderListAdapter;
import com.alrono.youth.entity.OrderListBean;
import com.alrono.youth.server.Store;
import com.alrono.youth.server.StubServer;
import com.youth.startup.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** My orders from the Mine tab, by status, an order's details and parcel, cancel, confirm and repay. */
public class OrdersTest extends AppTestBase {

    @Test
    public void theListPagesOnScrollAndAShippedOrderShowsItsDetailsAndParcel() throws Exception {
        Store store = Host.server.store;
        // Eight copies of order 903 (ids 950 to 957, each with its own order number and time) join
        // the five stored orders. That makes 13: a full page of 10, then 3.
        for (int i = 0; i < 8; i++) {
            JSONObject order = store.byId("orders", "903").clone();
            order.put("id", "95" + i);
            order.put("orderNo", "2026121100000095" + i);
            order.put("orderTime", 1000L + i);
            store.table("orders").add(order);
        }
        List<String> sizes = new CopyOnWriteArrayList<>();
        StubServer.Handler[] orderList = new StubServer.Handler[1];
        // Records each request's limit and passes the request on. The one-element array lets the
        // lambda reach the handler that on answers, which is assigned only after the lambda is
        // built.
        orderList[0] = Host.server.on("getUserOrderList", req -> {
            sizes.add(req.str("limit"));
            return orderList[0].handle(req);
        });
        MyOrderListActivity orders = (MyOrderListActivity) MineJobs.open("13800000001", R.id.line_buylist);
        // Index 0 is the tab listing every order; 1 is unpaid and 2 is to receive.
        View all = orders.fragmentList.get(0).getView();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        Host.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        Host.loadMore(all.findViewById(R.id.refreshLayout));
        Host.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 13);
        assertTrue(Host.texts(all).contains("——知识就是生产力——"));
        // Every request, the load-more one included, asked for a limit of 10 rather than a growing
        // one.
        assertTrue(sizes.toString(), sizes.stream().allMatch("10"::equals));

        View toReceive = orders.fragmentList.get(2).getView();
        // The to-receive tab loads by itself, so the test waits for the shipped order's row, found
        // by its order number.
        Host.waitUntil("the shipped order", () -> MineJobs.row(toReceive.findViewById(R.id.recyclerView), "20261212093000902") != null);
        MineJobs.row(toReceive.findViewById(R.id.recyclerView), "20261212093000902").findViewById(R.id.line_item).performClick();
        Activity details = Host.next();
        assertEquals(OrderDetailsTrainsActivity.class, details.getClass());
        Host.waitForText(details, "wl_name: 顺丰速运");
        String shown = Host.screen(details);
        // The details show the item, its option, the amount and the delivery address together.
        assertTrue(shown, shown.contains("item_title1: 成长手账") && shown.contains("item_sku: 蓝色")
                && shown.contains("text_sfprice: ￥ 78") && shown.contains("receive_address: 浙江省杭州市西湖区文三路100号"));

        details.findViewById(R.id.text_translate).performClick();
        Activity parcel = Host.next();
        assertEquals(LogisticsInformationActivity.class, parcel.getClass());
        Host.waitForText(parcel, "text_address: 【杭州市】快件正在派送中");
        // The parcel screen shows the tracking number and the delivery address next to the latest
        // tracking step.
        assertTrue(Host.screen(parcel).contains("text_kd_number: SF000000000902")
                && Host.screen(parcel).contains("text_address: 浙江省杭州市西湖区文三路100号"));
    }

    @Test
    public void anUnpaidOrderRepaysOrCancelsAndAShippedOneIsReceived() throws Exception {
        Store store = Host.server.store;
        MyOrderListActivity orders = (MyOrderListActivity) MineJobs.open("13800000001", R.id.line_buylist);
        View unpaid = orders.fragmentList.get(1).getView();
        Host.waitUntil("the unpaid order", () -> MineJobs.row(unpaid.findViewById(R.id.recyclerView), "20261214200000903") != null);
        // Paying an unpaid order opens the payment screen with the order's id in its "id" extra.
        MineJobs.row(unpaid.findViewById(R.id.recyclerView), "20261214200000903").findViewById(R.id.text_pay_status).performClick();
        Activity pay = Host.next();
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        assertEquals("903", pay.getIntent().getStringExtra("id"));
        Host.waitForText(pay, "早起训练营");

        // a user's tap comes after the list's first load has settled; the cancel reloads it with autoRefresh
        Host.settle(unpaid.findViewById(R.id.refreshLayout));
        MineJobs.row(unpaid.findViewById(R.id.recyclerView), "20261214200000903").findViewById(R.id.text_cancle_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        // The empty view appears once the reload no longer returns the cancelled order.
        Host.waitUntil("the cancelled order to leave the unpaid tab", () -> unpaid.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // Cancelling sets status 5 and leaves the order unpaid.
        assertEquals("5", store.byId("orders", "903").getString("status"));
        assertFalse(store.byId("orders", "903").getBooleanValue("paid"));

        View toReceive = orders.fragmentList.get(2).getView();
        // Settled for the same reason as the unpaid tab above.
        Host.settle(toReceive.findViewById(R.id.refreshLayout));
        MineJobs.row(toReceive.findViewById(R.id.recyclerView), "20261212093000902").findViewById(R.id.text_order_status).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        // Confirming receipt sets status 4, which takes the order off the to-receive tab.
        Host.waitUntil("the received order", () -> "4".equals(store.byId("orders", "902").getString("status")));
        Host.waitUntil("the to-receive tab to empty", () -> toReceive.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    /** Each tab asks the server for its own status; the first asks for none and gets every order. */
    @Test
    public void eachTabShowsTheOrdersOfItsStatus() throws Exception {
        Host.signIn("13800000001");
        MyOrderListActivity orders = Host.start(MyOrderListActivity.class);
        // The expected ids for each tab, sorted. Tab 0 has all five, and the other tabs each hold
        // one status's orders.
        String[][] tabs = {{"901", "902", "903", "904", "906"}, {"903"}, {"902"}, {"901", "906"}, {"904"}};
        for (int tab = 0; tab < tabs.length; tab++) {
            // With smoothScroll false the page changes without animation.
            orders.viewPager.setCurrentItem(tab, false);
            RecyclerView list = orders.fragmentList.get(tab).getView().findViewById(R.id.recyclerView);
            int want = tabs[tab].length;
            Host.waitUntil("tab " + tab, () -> list.getAdapter().getItemCount() == want);
            List<String> ids = new ArrayList<>();
            for (OrderListBean.DataBean.ListBean order : ((ItemOrderListAdapter) list.getAdapter()).getDataList()) {
                ids.add(order.getId());
            }
            // Sorted in natural String order because the server's ordering is not what is checked.
            // For these three-digit ids that order matches numeric order.
            ids.sort(null);
            assertEquals(String.join(",", tabs[tab]), String.join(",", ids));
        }
    }
}
