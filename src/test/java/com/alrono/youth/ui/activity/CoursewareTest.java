/*
 * Tests chapter courseware downloads against the stub server, and how the chapter-list adapters
 * redraw a recycled row. The first test starts two downloads from the course page and waits for
 * the SPManager "courseCache" JSON array to record them. It then checks that each saved file lies
 * directly in CommonDownPath.downCourseInfo's folder and that the row shows as downloaded. It
 * plays a chapter from that page, downloads another chapter from the play page's second tab, and
 * stops the server to check that a failed download adds no file. The second test binds three
 * chapters into one reused row for each adapter.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.adapter.CommonAdapter;
import com.alrono.youth.adapter.CourseDetailsChapterListContentItemAdapter;
import com.alrono.youth.adapter.CourseDetailsOnLineCatlogListContentItemAdapter;
import com.alrono.youth.adapter.CourseDetailsTrainsCatlogListContentItemAdapter;
import com.alrono.youth.adapter.CourseDetailsTrainsChapterListContentItemAdapter;
import com.alrono.youth.adapter.CourseTrainsPlayListAdapter2;
import com.alrono.youth.adapter.CourseTrainsPlayListAdapter4;
import com.alrono.youth.adapter.ExpandableListviewAdapter;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** A chapter's courseware downloads into the course folder from the course page and the play page. */
public class CoursewareTest extends Playing {

    @Test
    public void aChapterDownloadsIntoTheCourseFolderPlaysFromThereAndAFailedDownloadSaysSo() throws Exception {
        Activity course = coursePage("13800000001", "1", "10001", "情绪从哪里来");
        row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.image_down_view).performClick();
        // a second chapter of the same catalogue starts from the same list before it is redrawn, and its 100 counts too
        long end = System.currentTimeMillis() + 10000;
        // This polls in 10 ms steps for at most ten seconds until the first click has written a
        // cache record, and the loop ends either way. The assertions that follow rely on
        // Host.waitUntil, not on this loop.
        while (SPManager.getInstance().getString("courseCache", "").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        row(course.getWindow().getDecorView(), "你是谁").findViewById(R.id.image_down_view).performClick();
        // The success toast only says that a download finished. Which chapter it was is settled
        // below from the cache array.
        Host.waitUntil("the download", () -> toast().equals("已成功缓存视频！"));
        // Entry 0 is checked for its Id prefix and savePath. The second chapter is accounted for
        // later, by the array growing to two entries.
        JSONObject cached = JSON.parseArray(SPManager.getInstance().getString("courseCache", "")).getJSONObject(0);
        assertTrue(cached.getString("Id").startsWith("100012-"));
        File file = new File(cached.getString("savePath"));
        // The file must sit directly in the course folder, not in a subfolder, and must not be
        // empty.
        assertEquals(CommonDownPath.downCourseInfo(course), file.getParentFile());
        assertTrue(file.length() > 0);
        // A disabled download button is how a row shows "downloaded". Its progress bar is then
        // hidden but left at 100.
        Host.waitUntil("the row marked downloaded", () -> !row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.image_down_view).isEnabled());
        ProgressBar bar = row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.down_progressbar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(100, bar.getProgress());
        Host.waitUntil("the second chapter cached", () -> JSON.parseArray(SPManager.getInstance().getString("courseCache", "")).size() == 2);
        Host.waitUntil("its row marked downloaded", () -> !row(course.getWindow().getDecorView(), "你是谁").findViewById(R.id.image_down_view).isEnabled());

        // This opens the play page for a chapter whose file is already cached, so playback comes
        // from the local file.
        DetailsCoursePlayActivity play = openChapter(course, "情绪从哪里来");
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        // the local file's address has no "duration" to tell the player stand-in: it lasts its default minute
        assertEquals("01:00", text(play, R.id.alivc_info_small_duration));
        // Tab 1 of the play page lists the same chapters, and the chapter cached from the course
        // page is already disabled there.
        assertFalse(row(tab(play, 1), "情绪从哪里来").findViewById(R.id.image_down_view).isEnabled());

        row(tab(play, 1), "每周复盘").findViewById(R.id.image_down_view).performClick();
        Host.waitUntil("the second download", () -> !row(tab(play, 1), "每周复盘").findViewById(R.id.image_down_view).isEnabled());
        // Three files are expected: the two chapters downloaded from the course page and 每周复盘 from
        // the play page.
        assertEquals(3, CommonDownPath.downCourseInfo(course).list().length);

        // With the server stopped, the next download cannot fetch its file. The count staying at
        // three shows that a failure leaves no partial file behind.
        Host.server.stop();
        row(tab(play, 1), "做一张周计划").findViewById(R.id.image_down_view).performClick();
        Host.waitUntil("the failure", () -> toast().equals("课件缓存失败！"));
        assertEquals(3, CommonDownPath.downCourseInfo(course).list().length);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aChapterRowReusedAfterADownloadShowsANewChapterAsDownloadable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fastjson accepts single-quoted JSON. The replace puts the shared fields in front of each
        // object's own fields, so {'id':'a','progressCount':100} becomes
        // {'chatperTitle':'章',…,'id':'a','progressCount':100}.
        String chapters = "[{'id':'a','progressCount':100},{'id':'b','progressCount':50},{'id':'c','progressCount':0}]"
                .replace("{", "{'chatperTitle':'章','chapterType':3,'type':'3','clock':false,'learnFinished':'0','lastLeanDuration':'0','percent':'0','fullTime':'60','learnNum':'0','noteNum':'0',");
        // Each pair holds an adapter and the bean class its data list must be parsed into.
        Object[][] lists = {
                {new CourseDetailsChapterListContentItemAdapter(activity, "1"), DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean.class},
                {new CourseDetailsOnLineCatlogListContentItemAdapter(activity, "1"), DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX.class},
                {new CourseDetailsTrainsChapterListContentItemAdapter(activity, "1"), CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean.class},
                {new CourseDetailsTrainsCatlogListContentItemAdapter(activity, "1"), CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX.class},
                {new CourseTrainsPlayListAdapter2(activity), CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean.class},
                {new CourseTrainsPlayListAdapter4(activity), CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX.class},
        };
        Map<String, View> rows = new LinkedHashMap<>();
        for (Object[] list : lists) {
            CommonAdapter adapter = (CommonAdapter) list[0];
            adapter.setDataList(JSON.parseArray(chapters, (Class<?>) list[1]));
            RecyclerView parent = new RecyclerView(activity);
            parent.setLayoutManager(new LinearLayoutManager(activity));
            // A single holder is bound to positions 0, 1 and 2 in turn. Its last bind, with
            // progress 0, therefore follows the 100 and 50 binds.
            CommonAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            for (int position = 0; position < 3; position++) {
                adapter.onBindViewHolder(holder, position);
            }
            rows.put(adapter.getClass().getSimpleName(), holder.itemView);
        }
        ExpandableListviewAdapter expandable = new ExpandableListviewAdapter(activity,
                JSON.parseObject("{'data':[{'courseOnlineChapterEntityList':" + chapters + "}]}", DetailsOnLineChapterBean.class));
        View row = null;
        for (int position = 0; position < 3; position++) {
            // Passing the previous row back as convertView makes the adapter reuse one view across
            // all three children, as a ListView would.
            row = expandable.getChildView(0, position, false, row, new FrameLayout(activity));
        }
        rows.put("ExpandableListviewAdapter", row);
        for (Map.Entry<String, View> reused : rows.entrySet()) {
            // The key is used as the assertion message, so a failure names the adapter whose
            // reused row kept the old state.
            assertTrue(reused.getKey(), reused.getValue().findViewById(R.id.image_down_view).isEnabled());
            assertEquals(reused.getKey(), View.INVISIBLE, reused.getValue().findViewById(R.id.down_progressbar).getVisibility());
        }
    }
}
