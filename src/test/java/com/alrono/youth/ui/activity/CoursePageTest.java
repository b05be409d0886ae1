/*
 * Exercises the course page against the server's store through the CourseJobs helpers. signIn
 * picks the user and course opens the page for a course kind and id; the assertions compare the
 * views with the store's rows. The tests cover each kind's tabs, teachers and intro, and a delayed
 * details answer against the page's scroll sizing. They also cover free versus locked chapters,
 * comment paging, posting and likes, collecting, the share card with storage permission and the
 * WeChat SDK, and the customer service address. Rows are seeded by editing the store directly, and
 * a server handler can be swapped through Host.server.on to delay its answer.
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
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.server.Store;
import com.alrono.youth.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/** The course page (DetailsCourseActivity and its tabs): each kind of course, comments, collecting, sharing, service. */
public class CoursePageTest extends AppTestBase {

    @Test
    public void eachKindOfCourseShowsTheServersPageAndAFreeChapterPlaysWhileALockedOneAsksToBuy() throws Exception {
        // Signed in as this user, the locked chapter is refused further down. Afterwards
        // 13800000001 plays straight from the left button.
        CourseJobs.signIn("13800000002");
        Store store = Host.server.store;
        // kind, course, catalogue tab, a catalogue entry (offline: an attendee)
        String[][] courses = {{"1", "10001", "课程表", "做一张周计划"}, {"2", "10021", "学员&笔记", "晨曦同学"},
                {"3", "10012", "课程表", "如何坚持打卡"}, {"4", "10041", "目录", null}};
        for (String[] c : courses) {
            JSONObject row = store.byId("courses", c[1]);
            Activity page = CourseJobs.course(c[0], c[1]);
            assertEquals(row.getString("title"), text(page, R.id.title_content));
            // The price is salePrice with trailing zeros stripped and printed plainly. For
            // example, 199.00 shows as ￥199 and 0.50 as ￥0.5. toPlainString keeps 100.00, which
            // strips to 1E+2, as ￥100.
            assertEquals("￥" + new BigDecimal(row.getString("salePrice")).stripTrailingZeros().toPlainString(), text(page, R.id.text_price));
            if (c[3] != null) {
                // Only the kinds with a catalogue entry wait for it; kind 4 has none and reads the
                // screen straight away.
                Host.waitForText(page, c[3]);
            }
            String screen = Host.screen(page);
            assertTrue(screen.contains(": 简介\n") && screen.contains(": " + c[2] + "\n") && screen.contains(": 评价"));
            // A course without teacherIds expects no teacher rows, and List.of() keeps the loop
            // uniform.
            List<Object> teachers = row.containsKey("teacherIds") ? row.getJSONArray("teacherIds") : List.of();
            for (Object teacher : teachers) {
                assertTrue(screen.contains("text_name: " + store.byId("teachers", teacher).getString("name")));
            }
            String intro = row.getString("detail");
            // Only the stored detail up to its first closing paragraph tag must match the start of
            // the HTML given to the WebView. If detail held no </p>, indexOf would give -1 and
            // substring would throw.
            assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.startsWith(intro.substring(0, intro.indexOf("</p>"))));
        }

        // the page sizes its scroll area 400 ms after it opens; a course that answers later still keeps the cover below the title
        StubServer.Handler details = Host.server.on("getCourseOnLineValues", null);
        Host.server.on("getCourseOnLineValues", req -> {
            Thread.sleep(800);
            return details.handle(req);
        });
        Activity online = CourseJobs.course("1", "10001");
        Host.waitForText(online, "做一张周计划");
        // The height must be set and no layout pending before positions are compared; otherwise
        // getTop reads a stale layout.
        Host.waitUntil("the page sized and laid out", () -> online.findViewById(R.id.scrollView).getLayoutParams().height > 0
                && !online.findViewById(R.id.scrollView).isLayoutRequested());
        assertTrue("the cover stays below the title bar", online.findViewById(R.id.scrollView).getTop() >= online.findViewById(R.id.constrain_title).getBottom());
        // This chapter starts the play screen with path FormCourseOnLineAdapter, while the next
        // chapter tapped is locked for this user.
        CourseJobs.row(online, "你是谁", R.id.constrain_courseitem).findViewById(R.id.constrain_courseitem).performClick();
        Intent play = CourseJobs.started();
        assertEquals(DetailsCoursePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("FormCourseOnLineAdapter", play.getStringExtra("path"));
        CourseJobs.row(online, "做一张周计划", R.id.constrain_courseitem).findViewById(R.id.constrain_courseitem).performClick();
        // The locked chapter only shows a toast, and the left button still offers buying for
        // oneself.
        assertEquals("请先购买", CourseJobs.toast());
        assertEquals("自己购买", text(online, R.id.btn_left));

        CourseJobs.signIn("13800000001");
        Activity bought = CourseJobs.course("1", "10001");
        // For the buyer the left button starts the play screen rather than a purchase.
        bought.findViewById(R.id.btn_left).performClick();
        play = CourseJobs.started();
        assertEquals(DetailsCoursePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("FormCourseOnLineAdapter", play.getStringExtra("path"));
    }

    @Test
    public void commentsPageOnScrollAndAWrittenCommentAReplyAndALikeShowWithTheirCounts() throws Exception {
        CourseJobs.signIn("13800000001");
        Store store = Host.server.store;
        // Ten copies of comment 900002 are each an hour older than the last; i = 10 is ten hours
        // older. They fill the first page and push the original comment to the next one.
        for (int i = 1; i <= 10; i++) {
            // Parsing the JSON string back gives a separate object, so edits to the copy leave
            // 900002 as it is.
            JSONObject comment = JSONObject.parseObject(store.byId("comments", "900002").toJSONString());
            comment.put("id", "91000" + i);
            comment.put("comment", "第" + i + "条旧评论");
            comment.put("createTime", comment.getLongValue("createTime") - i * 3600000L);
            store.table("comments").add(comment);
        }
        Activity page = CourseJobs.course("1", "10001");
        Host.waitForText(page, "第8条旧评论");
        // The original comment must not be on screen until more comments are loaded.
        assertFalse(Host.screen(page).contains("讲得很清楚"));
        Host.loadMore(page.findViewById(R.id.refreshLayout_comment));
        Host.waitForText(page, "讲得很清楚，孩子很喜欢。");
        Host.settle(page.findViewById(R.id.refreshLayout_comment));
        CourseJobs.pause();

        page.findViewById(R.id.line_comment).performClick();
        Dialog write = CourseJobs.dialog(R.id.comment_commit);
        write.findViewById(R.id.comment_commit).performClick();
        // An empty comment is refused with a toast and the dialog stays open for the text set
        // next.
        assertEquals("请输入评论信息", CourseJobs.toast());
        ((EditText) write.findViewById(R.id.editext_comment)).setText("孩子每天都在听");
        write.findViewById(R.id.comment_commit).performClick();
        Host.waitUntil("the new comment in the list", () -> Host.screen(page).contains("text_title: 孩子每天都在听"));
        assertFalse(write.isShowing());
        // The posted comment is stored under the signed-in user's id, 1.
        assertEquals("1", store.first("comments", "comment", "孩子每天都在听").getString("userId"));
        Host.settle(page.findViewById(R.id.refreshLayout_comment));

        CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment).findViewById(R.id.text_repaly).performClick();
        Dialog reply = CourseJobs.dialog(R.id.comment_commit);
        ((EditText) reply.findViewById(R.id.editext_comment)).setText("同感");
        reply.findViewById(R.id.comment_commit).performClick();
        Host.waitUntil("the reply under its comment", () -> Host.texts(CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment)).contains("同感"));
        // After the reply, the parent row's reply count reads 1.
        assertTrue(Host.texts(CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment)).contains("text_repaly: 1\n"));

        CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment).findViewById(R.id.line_dz).performClick();
        Host.waitUntil("the like counted", () -> Host.texts(CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment)).contains("text_agnumber: 1\n"));
        // A like adds user 1 to agreeUsers. The second tap below removes it, and the count label
        // disappears once it drops back to zero.
        assertEquals(List.of("1"), store.byId("comments", "900002").getJSONArray("agreeUsers"));
        CourseJobs.pause();
        CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment).findViewById(R.id.line_dz).performClick();
        Host.waitUntil("the like taken back", () -> !Host.texts(CourseJobs.row(page, "第二章很实用。", R.id.recycle_children_comment)).contains("text_agnumber"));
        assertTrue(store.byId("comments", "900002").getJSONArray("agreeUsers").isEmpty());
    }

    @Test
    public void collectingShowsTheCourseInMyFavouritesAndUncollectingTakesItOut() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity page = CourseJobs.course("3", "10012");
        page.findViewById(R.id.image_coll).performClick();
        Host.waitUntil("the collection made", () -> "收藏成功".equals(CourseJobs.toast()));
        // Collecting stores a row with the course as contentId and the user's id. Uncollecting
        // deletes it, so first then returns null.
        assertEquals("1", Host.server.store.first("collections", "contentId", "10012").getString("userId"));
        Activity favourites = Host.start(MyCollectListActivity.class);
        Host.waitForText(favourites, "早起训练营");
        favourites.finish();

        CourseJobs.pause();
        page.findViewById(R.id.image_coll).performClick();
        Host.waitUntil("the collection taken back", () -> "取消成功".equals(CourseJobs.toast()));
        assertNull(Host.server.store.first("collections", "contentId", "10012"));
        Activity again = Host.start(MyCollectListActivity.class);
        // With nothing collected the favourites screen shows its empty view.
        Host.waitUntil("the empty favourites", () -> again.findViewById(R.id.view_empty).isShown());
        assertFalse(Host.screen(again).contains("早起训练营"));
    }

    @Test
    public void theShareCardSavesWithStoragePermissionAndGoesToWeChatThroughItsSdk() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity page = CourseJobs.course("1", "10001");
        page.findViewById(R.id.image_share).performClick();
        Dialog share = CourseJobs.dialog(R.id.card_lineview);
        assertEquals("我是青创学员", ((android.widget.TextView) share.findViewById(R.id.text_share_name)).getText().toString());
        assertEquals("邀请你一起学习重磅好课", ((android.widget.TextView) share.findViewById(R.id.text_share_style)).getText().toString());
        assertTrue(Host.texts(share.getWindow().getDecorView()).contains(": 微信好友\n: 朋友圈\n: 保存图片\n"));
        share.findViewById(R.id.line_save).performClick();
        // Saving first asks for write storage permission. The test grants it on the application
        // and replays the callback with the same request code and a granted result.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Host.idle();
        // Exactly one non-empty PNG is expected in the folder from
        // CommonDownPath.PhotoImageUpLoad.
        File[] saved = CommonDownPath.PhotoImageUpLoad().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        CourseJobs.pause();
        page.findViewById(R.id.image_share).performClick();
        CourseJobs.dialog(R.id.card_lineview).findViewById(R.id.line_friend).performClick();
        CourseJobs.pause();
        page.findViewById(R.id.image_share).performClick();
        CourseJobs.dialog(R.id.card_lineview).findViewById(R.id.line_friendmoments).performClick();
        Host.idle();
        // without a WeChat app the SDK takes each request and answers that it has no app to hand it to
        String weChat = CourseJobs.weChat();
        // Splitting on the marker gives one more piece than it has occurrences, so length - 1
        // counts send requests. Two means both the friend share and the moments share reached the
        // SDK.
        assertEquals(2, weChat.split("sendReq, req type = 2").length - 1);
        assertTrue(weChat.contains("token is null"));
    }

    @Test
    public void customerServiceOpensTheAddressTheServerGaveForTheCourse() throws Exception {
        CourseJobs.signIn("13800000001");
        Activity page = CourseJobs.course("2", "10021");
        page.findViewById(R.id.image_kf).performClick();
        Activity service = CourseJobs.next();
        assertEquals(KeFuActivity.class, service.getClass());
        String url = shadowOf((WebView) service.findViewById(R.id.webview)).getLastLoadedUrl();
        // The address carries the opened course's product type and id and the signed-in user's id.
        assertEquals(Host.server.baseUrl() + "/kefu?productType=2&productId=10021&userId=1", url);
    }
}
