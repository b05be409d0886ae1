/*
 * Drives course and book purchases through the real activities against Host's test server, and
 * checks the rules the buying flow keeps: coupon totals stay within a course's allowed discount,
 * book quantity and delivery address feed the order, a zero-price order needs no payment app, a
 * guest is sent to login, and a repaid order keeps its chosen teachers. Each test signs in through
 * CourseJobs, or deliberately doesn't, then opens a course page and taps through dialogs and the
 * next activities in the order the app presents them. It then reads the screen text and the
 * server's store. Store rows are seeded or edited before a page opens, so the page loads the
 * changed data.
 */
package com.alrono.youth.ui.activity;

import static com.alrono.youth.ui.activity.CourseJobs.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.server.StubServer;
import com.alrono.youth.server.Store;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The rules buying and the course page rest on: coupon and price arithmetic, the zero price, the guest guard, repaying. */
public class CourseRulesTest extends AppTestBase {

    /**
     * Two purchases in one test: the teacher-choice course 10097 with coupons, then the book 10041
     * with its quantity and delivery address.
     */
    @Test
    public void couponsStayWithinTheDiscountAllowedAndABooksPriceIsItsCountTimesItsPriceToTheAddressChosen() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity course = CourseJobs.course("1", "10097");
        course.findViewById(R.id.btn_center).performClick();
        Dialog teachers = CourseJobs.dialog(R.id.gridview_type);
        // Teachers are picked by their visible text; findViewsWithText searches the dialog's own
        // window, which is separate from the activity's, and views.get(0) throws if a name is
        // missing.
        for (String teacher : new String[]{"道德经", "论语", "孙子兵法"}) {
            java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
            teachers.getWindow().getDecorView().findViewsWithText(views, teacher, android.view.View.FIND_VIEWS_WITH_TEXT);
            views.get(0).performClick();
        }
        // Only the latest toast is read, so this checks what the last of the three picks produced.
        assertEquals("您已选择课程", CourseJobs.toast());
        teachers.findViewById(R.id.text_next_pay).performClick();
        Activity pay = CourseJobs.next();
        // Waiting for both the coupon line and a price shows the pay page's loads have returned;
        // waitForText matches Host's "resource name: text" form, so the second wait accepts any
        // amount.
        Host.waitForText(pay, "可选优惠券");
        Host.waitForText(pay, "text_price_all: ￥");
        pay.findViewById(R.id.constrain_yh).performClick();
        Activity coupons = CourseJobs.next();
        // 10097 allows 30 off: one 20 coupon fits, a second or the 99 course coupon would pass it and is taken back
        CourseJobs.row(coupons, "通用代金券(3张)", R.id.text_add).findViewById(R.id.text_add).performClick();
        // The second tap of the same coupon is the one refused with the toast below, which leaves
        // its count at 1.
        CourseJobs.row(coupons, "通用代金券(3张)", R.id.text_add).findViewById(R.id.text_add).performClick();
        assertEquals("优惠券价格已超出实际支付价格", CourseJobs.toast());
        CourseJobs.row(coupons, "线上课程券(1张)", R.id.text_add).findViewById(R.id.text_add).performClick();
        Host.idle();
        // text_price_values2 holds the coupon total, which is the single 20 coupon.
        assertEquals("￥ 20", text(coupons, R.id.text_price_values2));
        assertEquals("1", text(CourseJobs.row(coupons, "通用代金券(3张)", R.id.edit_number), R.id.edit_number));
        assertEquals("0", text(CourseJobs.row(coupons, "线上课程券(1张)", R.id.edit_number), R.id.edit_number));
        // Saving hands the chosen coupons back to the pay page; Host.idle lets that result be
        // handled before the total is read.
        coupons.findViewById(R.id.text_save).performClick();
        Host.idle();
        // The 179 is the total left after the single 20 coupon is taken off.
        assertEquals("￥ 179", text(pay, R.id.text_price_all));

        Activity book = CourseJobs.course("4", "10041");
        // For this book, btn_left opens the SKU dialog instead of going straight to the pay page.
        book.findViewById(R.id.btn_left).performClick();
        Dialog sku = CourseJobs.dialog(R.id.gridview_type);
        sku.findViewById(R.id.text_add).performClick();
        sku.findViewById(R.id.text_next_pay).performClick();
        Activity bookPay = CourseJobs.next();
        // Waiting for the default address to appear ensures it has loaded before it is replaced.
        Host.waitForText(bookPay, "张青");
        Host.waitForText(bookPay, "text_price_all: ￥ 78");
        // Worked number: after the dialog's one tap the pay page shows 2 copies at 78, so each
        // costs 39; one more tap gives 3 × 39 = 117, and productNum and orderAmount below match.
        bookPay.findViewById(R.id.text_add).performClick();
        assertEquals("￥ 117", text(bookPay, R.id.text_price_all));
        bookPay.findViewById(R.id.line_address).performClick();
        Activity addresses = CourseJobs.next();
        String other = "上海市上海市浦东新区世纪大道200号";
        Host.waitForText(addresses, other);
        // Choosing a row in the address list finishes that list and returns the chosen address to
        // the pay page.
        CourseJobs.row(addresses, other, R.id.line_item).findViewById(R.id.line_item).performClick();
        Host.idle();
        assertTrue(addresses.isFinishing());
        assertEquals(other, text(bookPay, R.id.text_address));
        bookPay.findViewById(R.id.text_pay).performClick();
        // The stored order has the quantity, the amount with two decimals, the SKU and the chosen
        // address's id, so the server received what the screen showed.
        JSONObject order = CoursePurchaseTest.order("10041");
        assertEquals("3", order.getString("productNum"));
        assertEquals("117.00", order.getString("orderAmount"));
        assertEquals("41001", order.getString("skuIds"));
        assertEquals("702", order.getString("receiveAddressId"));
    }

    /**
     * Course 10002 is made free in the store, and its order must then complete without any payment
     * request.
     */
    @Test
    public void aZeroPriceOrderIsPaidAtOnceAndGoesStraightToThePayResult() throws Exception {
        CourseJobs.signIn("13800000001");
        // The price is changed before the course page opens, so the page reads the zero price when
        // it loads.
        Host.server.store.byId("courses", "10002").put("salePrice", "0.00");
        Activity course = CourseJobs.course("1", "10002");
        // On this course, btn_left opens the pay page directly, with no choice dialog.
        course.findViewById(R.id.btn_left).performClick();
        Activity pay = CourseJobs.next();
        // The wait polls until the total shows the zero price; an immediate assert could run
        // before the price request returns.
        Host.waitUntil("the price", () -> "￥ 0".equals(text(pay, R.id.text_price_all)));
        pay.findViewById(R.id.text_pay).performClick();
        Activity result = CourseJobs.next();
        assertEquals(PayResultActivity.class, result.getClass());
        assertEquals("支付成功", text(result, R.id.text_content1));
        // The pay page finishes as the result page opens, so going back does not return to an
        // order that is already paid.
        assertTrue(pay.isFinishing());
        JSONObject order = CoursePurchaseTest.order("10002");
        Host.waitUntil("the order paid", () -> order.getBooleanValue("paid"));
        assertEquals("4", order.getString("status"));
        // Nothing sendReq-related appears in what CourseJobs.weChat returns, so no request went to
        // WeChat.
        assertFalse(CourseJobs.weChat().contains("sendReq"));
    }

    @Test
    public void aGuestIsSentToLoginBeforeBuyingCollectingSharingOrLiking() throws Exception {
        // There is no signIn here, so the course page is opened as a guest.
        Activity course = CourseJobs.course("1", "10001");
        // Waiting for the comment's text ensures the comments have loaded, so the like button on
        // its row exists.
        Host.waitForText(course, "第二章很实用。");
        int[] guarded = {R.id.btn_left, R.id.btn_center, R.id.image_coll, R.id.image_share};
        // Every guarded button must start the login page in place of its own action.
        for (int id : guarded) {
            course.findViewById(id).performClick();
            Intent login = CourseJobs.started();
            assertEquals(LoginInActivity.class.getName(), login.getComponent().getClassName());
        }
        CourseJobs.row(course, "第二章很实用。", R.id.line_dz).findViewById(R.id.line_dz).performClick();
        assertEquals(LoginInActivity.class.getName(), CourseJobs.started().getComponent().getClassName());
        // An empty queue shows that none of the taps started anything beyond the login pages
        // already taken.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The store shows nothing was written: there is no collection, and no like was added to
        // the comment.
        assertTrue(Host.server.store.table("collections").isEmpty());
        assertTrue(Host.server.store.byId("comments", "900002").getJSONArray("agreeUsers").isEmpty());
    }

    @Test
    public void repayingATeacherChoiceOrderKeepsItsChoice() throws Exception {
        CourseJobs.signIn("13800000001");
        Store store = Host.server.store;
        // Order 903 is copied by a JSON round trip so edits don't touch the stored row; the copy
        // becomes order 909 for course 10097 with two chosen teacher SKUs.
        JSONObject unpaid = JSONObject.parseObject(store.byId("orders", "903").toJSONString());
        unpaid.put("id", "909");
        unpaid.put("orderNo", "20260000000909");
        unpaid.put("orderProductId", "10097");
        unpaid.put("orderProductType", "1");
        unpaid.put("proTitle", "名师精讲（10选2）");
        unpaid.put("skuIds", "10075,10014");
        unpaid.put("skuName", "苏东坡 论语");
        unpaid.put("orderTime", System.currentTimeMillis());
        store.table("orders").add(unpaid);
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the request back to the test.
        String[] sent = new String[1];
        // The handler records the id and skuIds sent with getOrderPay, then fails the call, so the
        // test checks what was sent without completing a payment.
        Host.server.on("getOrderPay", req -> {
            sent[0] = req.str("id") + " " + req.str("skuIds");
            throw new StubServer.Fail("已记录");
        });
        Activity orders = Host.start(MyOrderListActivity.class);
        Host.waitForText(orders, "名师精讲（10选2）");
        // Tapping the row's pay status reopens the pay page for this order.
        CourseJobs.row(orders, "名师精讲（10选2）", R.id.text_pay_status).findViewById(R.id.text_pay_status).performClick();
        Activity pay = CourseJobs.next();
        Host.waitForText(pay, "可选优惠券");
        Host.waitForText(pay, "text_price_all: ￥");
        // The pay page shows the order's saved SKU names instead of asking for a new choice.
        assertEquals("苏东坡 论语", text(pay, R.id.item_title_sku));
        pay.findViewById(R.id.text_pay).performClick();
        Host.waitUntil("the repay sent", () -> sent[0] != null);
        // The repay carries the copy's id and the SKU ids in the order they were stored.
        assertEquals("909 10075,10014", sent[0]);
    }

    /**
     * The course page's comment-photo path must still reach the image picker after a points-goods
     * page has been opened and destroyed.
     */
    @Test
    public void aCoursePageOpenedAfterAPointsGoodsPageStillTakesItsCommentPhotos() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity store = Host.start(StoreJfActivity.class);
        // The web page's JavaScript bridge is called by reflection, as the page's own script would
        // call it, to open a points product's detail.
        Object js = shadowOf((WebView) store.findViewById(R.id.webview)).getJavascriptInterface("AndroidInterface");
        js.getClass().getMethod("goToDetailPath", String.class).invoke(js, "{\"courseid\":\"\",\"coursetype\":\"11\",\"integralProductId\":\"3\"}");
        // the system destroys a page once it is closed (Host keeps closed pages till the end), so this one is driven here
        ActivityController<H5DetailsCourseActivity> good = Robolectric.buildActivity(H5DetailsCourseActivity.class, CourseJobs.started()).setup();
        Host.waitForText(good.get(), "50积分");
        good.get().findViewById(R.id.image_back).performClick();
        // The detail page goes through its whole lifecycle to destroy, so its teardown has run
        // before the course page is used.
        good.pause().stop().destroy();

        Activity course = CourseJobs.course("1", "10001");
        Host.waitForText(course, "第二章很实用。");
        // These taps open the comment dialog, then its add-photo entry, then the second option of
        // the dialog that follows, which asks for storage permission.
        course.findViewById(R.id.line_comment).performClick();
        CourseJobs.dialog(R.id.comment_commit).findViewById(R.id.line_add_default).performClick();
        CourseJobs.dialog(R.id.text_line2).findViewById(R.id.text_line2).performClick();
        // The course activity asked for write access to storage; the grant is applied to the
        // application and then reported through onRequestPermissionsResult, as the system reports
        // a user's consent.
        ShadowActivity.PermissionsRequest asked = shadowOf(course).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        course.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Host.idle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started intents with no component are skipped until an explicit one appears; null means
        // no activity was started.
        while (picker != null && picker.getComponent() == null) {
            picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ISListActivity.class.getName(), picker == null ? null : picker.getComponent().getClassName());
    }
}
