/*
 * Drives DetailsCoursePlayActivity through the helpers it inherits from Playing. coursePage signs
 * in and opens a course page, openChapter taps a chapter to reach the play screen, and later lets
 * time pass so the player's position text moves. Timing checks read SystemClock.uptimeMillis
 * around a step and turn the player's mm:ss texts into seconds with a tolerance. Other tests open
 * the play page's tabs by fragment position: catalogue 1, manuscript 2, notes 3, self-test 4, time
 * points 5. They check that each follows the current chapter and that writes reach the server's
 * store.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.api.Root;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.video.GestureView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A video chapter on the play page with its controls, and the page's tabs. */
public class CoursePlayTest extends Playing {

    @Test
    public void aVideoChapterPlaysUnderItsControlsAndTheNextChapterFollows() throws Exception {
        // Continuous play is switched on so the chapter runs on into the next one.
        SPManager.getInstance().put("continuousPlay", true);
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10001", "你是谁"), "你是谁");
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        assertEquals("05:00", text(play, R.id.alivc_info_small_duration));

        play.findViewById(R.id.alivc_player_state).performClick();
        String paused = text(play, R.id.alivc_info_small_position);
        // Three seconds while paused must leave the position unchanged; after resuming, two
        // seconds must move it.
        later(3000);
        assertEquals(paused, text(play, R.id.alivc_info_small_position));
        play.findViewById(R.id.alivc_player_state).performClick();
        later(2000);
        assertFalse(paused.equals(text(play, R.id.alivc_info_small_position)));

        SeekBar bar = play.findViewById(R.id.alivc_info_small_seekbar);
        // Dragging the thumb from 10% to 40% of the bar should land near 40% of the 05:00 chapter,
        // 0.4 × 300 = 120 s. The 100 to 130 window allows for rounding and play time.
        drag(bar, bar.getWidth() * 0.1f, bar.getHeight() / 2f, bar.getWidth() * 0.4f, bar.getHeight() / 2f);
        later(100);
        int seeked = seconds(text(play, R.id.alivc_info_small_position));
        assertTrue("seeked to " + seeked, seeked > 100 && seeked < 130);

        // Full screen hides the tab layout, and the large position text is read while in it.
        play.findViewById(R.id.alivc_screen_mode).performClick();
        assertEquals(View.GONE, play.findViewById(R.id.tab_layout).getVisibility());
        play.findViewById(R.id.text_bs_dialog).performClick();
        play.findViewById(R.id.rb_15cc).performClick();
        assertEquals("1.5X", text(play, R.id.text_bs_dialog));
        int before = seconds(text(play, R.id.alivc_info_large_position));
        long from = SystemClock.uptimeMillis();
        later(8000);
        // At 1.5X the position grows by 1.5 times the uptime passed, so 8 s of uptime adds about
        // 12 s, within 2 s.
        assertEquals(before + 1.5 * (SystemClock.uptimeMillis() - from) / 1000, seconds(text(play, R.id.alivc_info_large_position)), 2);
        // The back button in full screen returns to the small view and leaves the activity open.
        play.findViewById(R.id.alivc_title_back).performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.tab_layout).getVisibility());
        assertFalse(play.isFinishing());

        ViewGroup video = play.findViewById(R.id.video_view);
        // The gesture layer is child 1 of the video view.
        View gestures = video.getChildAt(1);
        assertTrue(gestures instanceof GestureView);
        int h = gestures.getHeight();
        // Two drags on the left edge, down by half the height and then up by a tenth, are expected
        // to leave the popup reading 60%.
        drag(gestures, 20, h * 0.2f, 20, h * 0.7f);
        drag(gestures, 20, h * 0.7f, 20, h * 0.6f);
        assertEquals("60%", String.valueOf(((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gesture_text)).getText()));
        before = seconds(text(play, R.id.alivc_info_small_position));
        from = SystemClock.uptimeMillis();
        // A drag across 80% of the width should seek 120 s forward, on top of 1.5X playback during
        // the gesture, within 2 s.
        drag(gestures, gestures.getWidth() * 0.1f, h / 2f, gestures.getWidth() * 0.9f, h / 2f);
        later(100);
        assertEquals(before + 120 + 1.5 * (SystemClock.uptimeMillis() - from) / 1000, seconds(text(play, R.id.alivc_info_small_position)), 2);

        later(60000);
        // After a minute passes, the poll on the 07:00 duration waits for the player to move on to
        // the next chapter.
        Host.waitUntil("the next chapter", () -> "07:00".equals(text(play, R.id.alivc_info_small_duration)));
        assertEquals("情绪从哪里来", text(play, R.id.title_content));
        // Finishing the first chapter records progress for user 1 with learnFinished 1.
        Host.waitUntil("the first chapter learnt once", () -> Host.server.store.where("progress", "chapterId", "100011").stream()
                .anyMatch(p -> "1".equals(p.getString("userId")) && p.getIntValue("learnFinished") == 1));

        // The preVideo and nextVideo broadcasts step back to the first chapter and forward again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("preVideo"));
        later(1000);
        assertEquals("你是谁", text(play, R.id.title_content));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("nextVideo"));
        later(1000);
        assertEquals("情绪从哪里来", text(play, R.id.title_content));
    }

    @Test
    public void theCatalogueManuscriptAndSelfTestTabsFollowTheChapter() throws Exception {
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10001", "你是谁"), "你是谁");
        WebView manuscript = tab(play, 2).findViewById(R.id.webview);
        Host.waitUntil("the manuscript", () -> shadowOf(manuscript).getLastLoadDataWithBaseURL() != null);
        // Image paths in the chapter's HTML are expected prefixed with Root.baseUrl.
        assertTrue(shadowOf(manuscript).getLastLoadDataWithBaseURL().data.contains("<p>从三个问题开始认识自己。</p><img src=\"" + Root.baseUrl + "/files/seed/c1.png\""));

        View test = tab(play, 4);
        Host.waitUntil("the questions", () -> Host.texts(test).contains("02.哪些是了解自己的方法？(多选)"));
        test.findViewById(R.id.btn_commit).performClick();
        // Submitting with unanswered questions is refused with a toast.
        assertEquals("您有未完成的题目！", toast());
        // The first pick answers the single-choice question and the other two answer the
        // multiple-choice one.
        for (String answer : new String[]{"B 观察自己", "A 写日记", "C 每周复盘"}) {
            option(test, answer).performClick();
        }
        later(600);
        test.findViewById(R.id.btn_commit).performClick();
        Host.waitUntil("the answers and their analysis", () -> Host.texts(test).contains("text_question_answer: 正确答案：选项A,C"));
        assertTrue(Host.texts(test).contains("text_question_jx: 答案解析：先观察，再判断。"));
        assertEquals(View.GONE, test.findViewById(R.id.btn_commit).getVisibility());
        // Two stored answers for this self-test are marked correct with result 1.
        assertEquals(2, Host.server.store.where("testAnswers", "selfTestId", "st100011").stream()
                .filter(a -> "1".equals(a.getString("result"))).count());

        // Picking another chapter in the catalogue tab reloads the manuscript and self-test tabs;
        // the third chapter has no questions.
        row(tab(play, 1), "做一张周计划").performClick();
        Host.waitUntil("the third chapter", () -> "06:00".equals(text(play, R.id.alivc_info_small_duration)));
        assertEquals("做一张周计划", text(play, R.id.title_content));
        Host.waitUntil("its manuscript", () -> shadowOf(manuscript).getLastLoadDataWithBaseURL().data.contains("计划要具体"));
        Host.waitUntil("its empty self-test", () -> Host.texts(test).contains(": 暂无自测题\n"));
    }

    @Test
    public void aNoteWithTextAndAPhotoIsWrittenFromTheNotesTab() throws Exception {
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10001", "你是谁"), "你是谁");
        View notes = tab(play, 3);
        Host.waitUntil("the chapter's notes", () -> Host.texts(notes).contains("三个问题：我喜欢什么、擅长什么、在意什么。"));
        assertTrue(Host.texts(notes).contains(": 写笔记\n"));
        notes.findViewById(R.id.line_write).performClick();
        Activity edit = Host.next();
        edit.findViewById(R.id.commit_note).performClick();
        assertEquals("请填写笔记后再提交", toast());
        ((EditText) edit.findViewById(R.id.edit_content)).setText("先观察，再判断");

        // Storage permission is granted before the add cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = edit.findViewById(R.id.gridview_editext_note);
        photos.getChildAt(0).findViewById(R.id.line_add_default).performClick();
        // The chooser's second line starts a picker for a result. The test answers it with one PNG
        // path in a string list under the key result.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_line2).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 20 by 20 bitmap written as PNG gives the picker a real file to return.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(picked.getPath());
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        // The grid grows from the add cell alone to two cells once the photo is in.
        Host.waitUntil("the uploaded photo", () -> photos.getAdapter().getCount() == 2);
        later(600);
        edit.findViewById(R.id.commit_note).performClick();
        Host.waitUntil("the note saved", edit::isFinishing);

        Host.waitUntil("the note listed", () -> Host.texts(notes).contains("text_title: 先观察，再判断"));
        JSONObject note = Host.server.store.first("notes", "comment", "先观察，再判断");
        // The saved note carries the chapter id and one file.
        assertEquals("100011", note.getString("chapterId"));
        assertEquals(1, note.getJSONArray("files").size());
    }

    @Test
    public void theTimePointsTabListsTheChaptersPointsAndATapSeeksThere() throws Exception {
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10001", "你是谁"), "你是谁");
        TabLayout tabs = play.findViewById(R.id.tab_layout);
        // The third tab header is the time points label, while its page is fragment position 5.
        assertEquals("时间点", String.valueOf(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).view.performClick();
        Host.waitUntil("the chapter's points", () -> tab(play, 5) != null && Host.texts(tab(play, 5))
                .startsWith("text_time: 01:00\ntext_name: 我喜欢什么\ntext_time: 02:30\ntext_name: 我擅长什么\n"));
        RecyclerView points = tab(play, 5).findViewById(R.id.recyclerView_timeValues);
        assertEquals(3, points.getAdapter().getItemCount());
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        later(600);
        long from = SystemClock.uptimeMillis();
        points.getChildAt(1).performClick();
        later(600);
        // The second point is 02:30, which is 150 s, so the position should be 150 plus the uptime
        // since the tap, within 1.5 s.
        assertEquals(150 + (SystemClock.uptimeMillis() - from) / 1000.0, seconds(text(play, R.id.alivc_info_small_position)), 1.5);
    }

    /** The self-test option row showing a text. */
    private static View option(View root, String text) {
        // Finds an option row by its id and the texts it contains.
        return Host.find(root, v -> v.getId() == R.id.line_checkview && Host.texts(v).contains(text));
    }
}
