/*
 * Drives the buying flows against the server's store. It buys a package for oneself after the
 * agreement and sends one to a friend. It makes a course order with a teacher choice and a coupon,
 * which goes to the WeChat SDK. It also walks the points store's web pages through their
 * JavaScript bridge. The order helper polls until the app has written an order for a product
 * within the last minute and returns the last matching row. The tests then check amounts, sku ids,
 * users and paid state on that row. No purchase completes here; the orders checked stay unpaid.
 */
package com.alrono.youth.ui.activity;

import static com.alrono.youth.ui.activity.CourseJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.server.Store;
import com.youth.startup.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Buying: course packages, the order confirmation with WeChat Pay (WXPayEntryActivity), and the points store. */
public class CoursePurchaseTest extends AppTestBase {

    /** The newest order of a product on the server, once the app has made it. */
    static JSONObject order(String productId) {
        Store store = Host.server.store;
        // The 60 s window on orderTime skips older orders of the same product, and the last
        // matching row is taken as the newest.
        Host.waitUntil("an order of " + productId, () -> store.first("orders", "orderProductId", productId) != null
                && store.where("orders", "orderProductId", productId).stream().anyMatch(o -> o.getLongValue("orderTime") > System.currentTimeMillis() - 60000));
        List<JSONObject> orders = store.where("orders", "orderProductId", productId);
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aPackageShowsItsCoursesAndIsBoughtForOneselfAfterItsAgreementOrGivenToAFriend() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity rights = Host.start(CoursePackageActivity.class, CourseJobs.fromFloor(CoursePackageActivity.class, "7", "10072"));
        Host.waitUntil("the package", () -> "自己购买".equals(text(rights, R.id.btn_left)));
        assertEquals("￥99", text(rights, R.id.text_price));
        rights.findViewById(R.id.btn_left).performClick();
        Dialog agreement = CourseJobs.dialog(R.id.checkBox_view);
        // Confirming before ticking the agreement is refused with a toast.
        agreement.findViewById(R.id.text_confirm).performClick();
        assertEquals("请先勾选协议", CourseJobs.toast());
        ((CheckBox) agreement.findViewById(R.id.checkBox_view)).setChecked(true);
        agreement.findViewById(R.id.text_confirm).performClick();
        Activity pay = CourseJobs.next();
        Host.waitForText(pay, "萌芽会员权益包");
        pay.findViewById(R.id.text_pay).performClick();
        JSONObject own = order("10072");
        // Bought for oneself, useUserId is the buyer, user 1, and the amount 99.00 matches the ￥99
        // shown.
        assertEquals("1", own.getString("useUserId"));
        assertEquals("99.00", own.getString("payAmount"));

        Activity pack = Host.start(CoursePackageActivity.class, CourseJobs.fromFloor(CoursePackageActivity.class, "7", "10071"));
        Host.waitForText(pack, "早起训练营");
        assertTrue(Host.screen(pack).contains("item_title1: 成长第一课\n") && Host.screen(pack).contains("item_title1: 亲子沟通工作坊\n"));
        assertEquals("￥459", text(pack, R.id.text_price));
        // The centre button gives the package to a friend, and the friend's phone 13800000002
        // becomes user 2 as useUserId.
        pack.findViewById(R.id.btn_center).performClick();
        Dialog friend = CourseJobs.dialog(R.id.edit_phone);
        ((EditText) friend.findViewById(R.id.edit_name)).setText("晨曦");
        ((EditText) friend.findViewById(R.id.edit_phone)).setText("13800000002");
        friend.findViewById(R.id.text_oneline_pay).performClick();
        Activity gift = CourseJobs.next();
        Host.waitForText(gift, "年度成长课程包");
        assertEquals("13800000002", text(gift, R.id.send_person_phone));
        gift.findViewById(R.id.text_pay).performClick();
        // Paying for a gift first shows the friend's phone in a confirmation dialog.
        Dialog phone = CourseJobs.dialog(R.id.dialog_content);
        assertEquals("13800000002", ((TextView) phone.findViewById(R.id.dialog_content)).getText().toString());
        phone.findViewById(R.id.text_confirm).performClick();
        JSONObject given = order("10071");
        assertEquals("2", given.getString("useUserId"));
        assertFalse(given.getBooleanValue("paid"));
    }

    @Test
    public void anOrderTakesTheTeacherChoiceAndACouponThenSendsItsPayRequestThroughWeChatAndStaysUnpaid() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity page = CourseJobs.course("1", "10097");
        page.findViewById(R.id.btn_left).performClick();
        Dialog teachers = CourseJobs.dialog(R.id.gridview_type);
        // With no choice made the dialog refuses to continue, since this course needs two picks
        // out of ten.
        teachers.findViewById(R.id.text_next_pay).performClick();
        assertEquals("此课程为 10选2,请选择两门课程", CourseJobs.toast());
        clickText(teachers, "苏东坡");
        clickText(teachers, "论语");
        teachers.findViewById(R.id.text_next_pay).performClick();
        Activity pay = CourseJobs.next();
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        Host.waitForText(pay, "可选优惠券");
        Host.waitForText(pay, "text_price_all: ￥");
        assertEquals(" 苏东坡 论语", text(pay, R.id.item_title_sku));
        // 199 before the coupon; the coupon screen then takes 20 off.
        assertEquals("￥ 199", text(pay, R.id.text_price_all));

        pay.findViewById(R.id.constrain_yh).performClick();
        Activity coupons = CourseJobs.next();
        String offered = Host.screen(coupons);
        // user 1 holds five 通用代金券: three usable, one used, one expired
        assertTrue(offered.contains("item_title1: 通用代金券(3张)\n"));
        assertEquals("￥30", text(coupons, R.id.text_price_values));
        CourseJobs.row(coupons, "通用代金券(3张)", R.id.text_add).findViewById(R.id.text_add).performClick();
        assertEquals("￥ 20", text(coupons, R.id.text_price_values2));
        coupons.findViewById(R.id.text_save).performClick();
        Host.idle();
        assertEquals("已优惠20元", text(pay, R.id.text_yh_content));
        // 199 - 20 = 179, and the pay screen puts a space after ￥.
        assertEquals("￥ 179", text(pay, R.id.text_price_all));

        pay.findViewById(R.id.text_pay).performClick();
        JSONObject order = order("10097");
        // skuIds lists the picks' ids in the same order as skuName, and cardIds holds the one
        // coupon taken.
        assertEquals("10075,10014", order.getString("skuIds"));
        assertEquals("苏东坡 论语", order.getString("skuName"));
        assertEquals("20.00", order.getString("discountAmount"));
        assertEquals("179.00", order.getString("payAmount"));
        assertEquals(1, order.getJSONArray("cardIds").size());
        // without a WeChat app the SDK refuses the pay request it was handed, so no payment is reported
        Host.waitUntil("the pay request through WeChat", () -> CourseJobs.weChat().contains("sendReq failed for wechat app signature check failed"));
        // Since the SDK refused the request, no result screen starts and the pay screen stays
        // open.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("0", order.getString("status"));
        assertFalse(order.getBooleanValue("paid"));
    }

    @Test
    public void thePointsStoreOpensItsGoodsExchangesOneForPointsAndLeavesAGoodTooDearDisabled() throws Exception {
        JSONObject user = CourseJobs.signIn("13800000001");
        Activity store = Host.start(StoreJfActivity.class);
        WebView page = store.findViewById(R.id.webview);
        // The store URL carries the user's token and the app channel and device type.
        assertEquals(Root.getJfUrl() + "/#/index?token=" + AppConstants.tokenUser + "&channelName=app&deviceType=android", shadowOf(page).getLastLoadedUrl());
        // The user's 500 points must be read into AppConstants.currentUserJfCount before the
        // bridge is used.
        Host.waitUntil("the user's points", () -> AppConstants.currentUserJfCount == 500);
        Object js = shadowOf(page).getJavascriptInterface("AndroidInterface");
        // The bridge is called by reflection with a JSON payload, as the web page would call it.
        // Coursetype 10 with an empty course id opens the points good's detail.
        js.getClass().getMethod("goToDetailPath", String.class).invoke(js, "{\"courseid\":\"\",\"coursetype\":\"10\",\"integralProductId\":\"2\"}");
        Activity good = CourseJobs.next();
        assertEquals(H5DetailsCourseActivity.class, good.getClass());
        Host.waitForText(good, "200积分");
        assertEquals("课程券", text(good, R.id.title_content));
        assertTrue(good.findViewById(R.id.btn_left).isEnabled());
        good.findViewById(R.id.btn_left).performClick();
        Activity confirm = CourseJobs.next();
        // The exchange button opens the confirm page for the product id and type.
        assertEquals(Root.getJfUrl() + "/#/confirm?integralProductId=2&courseType=10",
                shadowOf((WebView) confirm.findViewById(R.id.webview)).getLastLoadedUrl());

        // the confirm page (web) exchanges the good on the server, then goes home through the app
        Request exchange = new Request.Builder().url(Root.baseUrl + "/app/getOrderPay").header("token", AppConstants.tokenUser)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"integralProductId\":\"2\"}")).build();
        // The exchange is posted straight to the server with the user's token. returnCode 0 is
        // success, and the points drop from 500 to 300 by the good's 200.
        try (Response answer = new OkHttpClient().newCall(exchange).execute()) {
            assertEquals(0, JSON.parseObject(answer.body().string()).getIntValue("returnCode"));
        }
        assertEquals(300, user.getIntValue("points"));
        Object confirmJs = shadowOf((WebView) confirm.findViewById(R.id.webview)).getJavascriptInterface("AndroidInterface");
        // goH5Home finishes both the confirm screen and the good's screen.
        confirmJs.getClass().getMethod("goH5Home", String.class).invoke(confirmJs, "");
        Host.idle();
        assertTrue(confirm.isFinishing() && good.isFinishing());

        // At 50 points the 100-point course is too dear, so its exchange button is disabled.
        user.put("points", 50);
        Activity again = Host.start(StoreJfActivity.class);
        Host.waitUntil("the user's points", () -> AppConstants.currentUserJfCount == 50);
        Object againJs = shadowOf((WebView) again.findViewById(R.id.webview)).getJavascriptInterface("AndroidInterface");
        againJs.getClass().getMethod("goToDetailPath", String.class).invoke(againJs, "{\"courseid\":\"10002\",\"coursetype\":\"1\",\"integralProductId\":\"1\"}");
        Activity course = CourseJobs.next();
        Host.waitUntil("the points course", () -> "积分兑换".equals(text(course, R.id.btn_left)));
        assertEquals("100积分", text(course, R.id.text_price));
        assertFalse(course.findViewById(R.id.btn_left).isEnabled());
    }

    private static void clickText(Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match. findViewsWithText matches any text containing the given one,
        // ignoring case, and an empty result makes get(0) throw.
        views.get(0).performClick();
    }
}
