/*
 * Tests the coupon screens against Host's store. The first test opens My Coupons from the Mine tab
 * and checks the three state tabs. It then opens a kind's card list and one card's details, and
 * gives card 3101 to user 2's phone. The second test walks through the refusals in order: a short
 * phone, the user's own phone, an unregistered phone, and a kind with no give button. give()
 * performs the dialog steps and idles, so the asserts that follow see the result.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My coupons by state, a kind's cards, a card's details, and giving a card to another phone. */
public class CouponsTest extends AppTestBase {

    @Test
    public void couponsShowByStateAndACardIsGivenToAnotherPhone() throws Exception {
        Store store = Host.server.store;
        MyCouponActivity coupons = (MyCouponActivity) MineJobs.open("13800000001", R.id.line_coupon);
        // The unused tab shows the kind's heading with its count of 3.
        Host.waitForText(coupons, "item_title1: 通用代金券(3张)");
        assertTrue(Host.texts(coupons.fragmentList.get(0).getView()).contains("item_title1: 线上课程券(1张)"));
        Host.waitUntil("the used tab", () -> Host.texts(coupons.fragmentList.get(1).getView()).contains("item_title1: 通用代金券(1张)"));
        // The expired tab's page has no view until it is shown. The jump is made without
        // animation, and the wait allows for the view to be created.
        coupons.viewPager.setCurrentItem(2, false);
        Host.waitUntil("the expired tab", () -> coupons.fragmentList.get(2).getView() != null
                && Host.texts(coupons.fragmentList.get(2).getView()).contains("item_title1: NO.C2026000107"));

        View unused = coupons.fragmentList.get(0).getView();
        // Opens the card list of the kind whose row shows this heading.
        MineJobs.row(unused.findViewById(R.id.recyclerView), "通用代金券(3张)").findViewById(R.id.line_item).performClick();
        CouponListCardItemActivity cards = (CouponListCardItemActivity) Host.next();
        RecyclerView cardList = cards.findViewById(R.id.recyclerView);
        // The adapter count, not the laid-out rows, must reach the kind's three cards.
        Host.waitUntil("the kind's three cards", () -> cardList.getAdapter().getItemCount() == 3);
        MineJobs.row(cards.findViewById(R.id.recyclerView), "C2026000101").findViewById(R.id.text_details).performClick();
        Activity card = Host.next();
        assertEquals(CardInfoValuesActivity.class, card.getClass());
        Host.waitForText(card, "text_status: 未使用");
        assertTrue(Host.screen(card).contains("text_bh: C2026000101") && Host.screen(card).contains("text_name: 通用代金券"));

        give(cards, "C2026000101", "13800000002");
        // Card 3101's owner changes from user 1 to user 2.
        Host.waitUntil("the gift", () -> "2".equals(store.byId("userCards", "3101").getString("userId")));
        // The given card leaves the list, so 3 becomes 2.
        Host.waitUntil("the list without the card", () -> cardList.getAdapter().getItemCount() == 2);
        assertEquals("赠送成功", MineJobs.toast());
    }

    /**
     * The screen refuses a short phone and the user's own; the server refuses a phone nobody registered; a kind that
     * cannot be given shows no give button.
     */
    @Test
    public void aCardIsNotGivenToAShortPhoneTheUsersOwnOrAnUnknownOneNorWhenItsKindForbids() throws Exception {
        Store store = Host.server.store;
        MyCouponActivity coupons = (MyCouponActivity) MineJobs.open("13800000001", R.id.line_coupon);
        Host.waitForText(coupons, "通用代金券(3张)");
        MineJobs.row(coupons.fragmentList.get(0).getView().findViewById(R.id.recyclerView), "通用代金券(3张)").findViewById(R.id.line_item).performClick();
        CouponListCardItemActivity cards = (CouponListCardItemActivity) Host.next();
        Host.waitForText(cards, "C2026000101");

        // A seven-digit phone is refused by the screen before any request is made.
        give(cards, "C2026000101", "1380000");
        assertEquals("请输入完整手机号", MineJobs.toast());
        give(cards, "C2026000101", "13800000001");
        assertEquals("无法转送给自己", MineJobs.toast());
        give(cards, "C2026000101", "13900000000");
        // Once the server has answered, the card still belongs to user 1 and a failure toast
        // shows.
        MineJobs.answered();
        assertEquals("1", store.byId("userCards", "3101").getString("userId"));
        assertEquals("赠送失败", MineJobs.toast());

        cards.finish();
        MineJobs.row(coupons.fragmentList.get(0).getView().findViewById(R.id.recyclerView), "新人礼券(1张)").findViewById(R.id.line_item).performClick();
        CouponListCardItemActivity gift = (CouponListCardItemActivity) Host.next();
        Host.waitForText(gift, "C2026000105");
        // A kind that may not be given has its give button hidden, not merely disabled.
        assertEquals(View.GONE, MineJobs.row(gift.findViewById(R.id.recyclerView), "C2026000105").findViewById(R.id.text_sendfriend).getVisibility());
    }

    /**
     * Opens the give dialog on the card's row, types the phone, confirms, and idles so the result
     * is in place when the caller asserts.
     */
    private static void give(CouponListCardItemActivity cards, String cardNo, String phone) {
        MineJobs.row(cards.findViewById(R.id.recyclerView), cardNo).findViewById(R.id.text_sendfriend).performClick();
        android.app.Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.edit_phone)).setText(phone);
        send.findViewById(R.id.text_confirm).performClick();
        Host.idle();
    }
}
