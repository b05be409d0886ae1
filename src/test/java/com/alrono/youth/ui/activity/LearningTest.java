/*
 * Signs in as the second user and checks two lists built from what the server holds for that user:
 * My learning's offline tab and the learning history. Tapping a row in either opens
 * DetailsCourseActivity with that row's course id.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;

import org.junit.Test;

/** My learning (the user's courses by type) and the learning history, each row reopening its course. */
public class LearningTest extends AppTestBase {

    @Test
    public void myCoursesAndMyHistoryShowWhatTheUserBoughtAndLearnedAndReopenIt() throws Exception {
        CourseStudayActivity learning = (CourseStudayActivity) MineJobs.open("13800000002", R.id.line_studay);
        // fragmentList index 1 is the offline tab; its view has rows only after the list request
        // returns, hence the wait.
        Host.waitUntil("the offline tab", () -> Host.texts(learning.fragmentList.get(1).getView()).contains("item_title1: 亲子沟通工作坊"));
        assertTrue(Host.texts(learning.fragmentList.get(1).getView()).contains("text_orderNo: 订单: 20261211150000905"));
        MineJobs.row(learning.fragmentList.get(1).getView().findViewById(R.id.recyclerView), "亲子沟通工作坊")
                .findViewById(R.id.view_item).performClick();
        Activity course = Host.next();
        assertEquals(DetailsCourseActivity.class, course.getClass());
        assertEquals("10021", course.getIntent().getStringExtra("courseId"));
        Host.waitForText(course, "亲子沟通工作坊");

        // My learning is closed before the history is opened from the Mine tab.
        learning.finish();
        Activity history = MineJobs.open("13800000002", R.id.line_history);
        assertEquals(LearnHistoryActivity.class, history.getClass());
        Host.waitForText(history, "item_title1: 情绪从哪里来");
        View row = MineJobs.row(history.findViewById(R.id.recyclerView), "情绪从哪里来");
        // The row's own text is the failure message, showing what the history displayed if the
        // place differs.
        assertTrue(Host.texts(row), Host.texts(row).contains("text_learn: 上次学到  01:35"));
        row.findViewById(R.id.line_item).performClick();
        Activity again = Host.next();
        assertEquals(DetailsCourseActivity.class, again.getClass());
        assertEquals("10001", again.getIntent().getStringExtra("courseId"));
        Host.waitForText(again, "成长第一课");
    }
}
