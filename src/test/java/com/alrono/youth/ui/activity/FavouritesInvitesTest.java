/*
 * Checks two Mine-tab features against Host's test server. The first is the favourites list, built
 * from a collection row seeded into the store; its row opens the course page, where tapping the
 * collect icon deletes that row. The second is the invite card: it waits for the server-drawn QR
 * image and saves one PNG to the photo folder. The records page then lists the users who
 * registered.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** My favourites (open, uncollect), the invite card with the server's QR image (save), the invite records. */
public class FavouritesInvitesTest extends AppTestBase {

    @Test
    public void aFavouriteOpensItsCourseWhereItIsUncollected() throws Exception {
        Store store = Host.server.store;
        // With true, fastjson's JSONObject keeps its keys in insertion order.
        JSONObject collection = new JSONObject(true);
        collection.put("id", "990001");
        collection.put("userId", "1");
        // contentId and contentType point the favourite at course 10001 of type 1, the same pair
        // the course helpers use to open that page.
        collection.put("contentId", "10001");
        collection.put("contentType", "1");
        collection.put("createTime", System.currentTimeMillis());
        store.table("collections").add(collection);

        Activity favourites = MineJobs.open("13800000001", R.id.line_collect);
        assertEquals(MyCollectListActivity.class, favourites.getClass());
        Host.waitForText(favourites, "item_title1: 成长第一课");
        assertTrue(Host.screen(favourites).contains("view_type_content: 线上课"));
        MineJobs.row(favourites.findViewById(R.id.recyclerView), "成长第一课").findViewById(R.id.line_item).performClick();
        DetailsCourseActivity course = (DetailsCourseActivity) Host.next();
        // The test waits until view_parent is shown, so the page has loaded before the icon is
        // tapped.
        Host.waitUntil("the course page", () -> course.findViewById(R.id.view_parent).isShown());
        course.findViewById(R.id.image_coll).performClick();
        // Uncollecting deletes the row on the server, so the collections table becomes empty.
        Host.waitUntil("the uncollect", () -> store.table("collections").isEmpty());
    }

    @Test
    public void theInviteCardSavesWithItsQrCodeAndTheRecordsListWhoRegistered() throws Exception {
        // Storage permission is granted up front, so saving the card doesn't stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity card = MineJobs.open("13800000001", R.id.line_bottom);
        assertEquals(ShareImgActivity.class, card.getClass());
        Host.waitForText(card, "text_share_style: 一起来学习");
        // A qrcode key among the store's files shows the server has drawn the card's QR image
        // before it is saved.
        Host.waitUntil("the QR image the server drew", () -> Host.server.store.files.keySet().stream().anyMatch(k -> k.contains("qrcode")));
        card.findViewById(R.id.share_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.line_save).performClick();
        assertEquals("保存成功", MineJobs.toast());
        // Exactly one non-empty PNG must be in the photo upload folder.
        File[] saved = CommonDownPath.PhotoImageUpLoad().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // The card is finished before the records page is opened from the Mine tab.
        card.finish();
        Activity records = MineJobs.open("13800000001", R.id.line_effect);
        assertEquals(MyEffectListActivity.class, records.getClass());
        Host.waitForText(records, "晨曦同学");
        // The records show the registered users' names, with phone numbers masked in the middle.
        assertTrue(Host.screen(records).contains("小满") && Host.screen(records).contains("text_userphone: 138****0002"));
    }
}
