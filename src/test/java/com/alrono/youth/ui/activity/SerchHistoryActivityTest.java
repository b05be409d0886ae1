/*
 * Drives the search screen through its search box: search() fills the box and fires the keyboard
 * action, then the tests check the result rows, the course a row opens, the history kept across
 * starts, and that an empty word is stopped with a toast.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search (SerchHistoryActivity): a word's courses of every type, the word's history, and the empty word. */
public class SerchHistoryActivityTest extends AppTestBase {

    /** Types the word and presses the keyboard's action key, the one the layout asks the keyboard for. */
    private static void search(Activity screen, String text) {
        EditText word = screen.findViewById(R.id.edit_search);
        word.setText(text);
        // Masking imeOptions with IME_MASK_ACTION leaves just the action the layout declared, so
        // the screen's editor listener receives the action id it checks for.
        word.onEditorAction(word.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void aWordFindsItsCoursesOfEachTypeAndStaysInTheHistoryTillCleared() throws Exception {
        // Built through a controller so the screen can be paused, stopped and destroyed before the
        // history is read on a fresh start.
        ActivityController<SerchHistoryActivity> first = Robolectric.buildActivity(SerchHistoryActivity.class).setup();
        search(first.get(), "成长");
        Host.waitForText(first.get(), "成长手账");
        RecyclerView rows = first.get().findViewById(R.id.recyclerView);
        // Three results across course types; the third row is bound only after scrolling to
        // position 2.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Host.texts(rows).contains("item_title1: 成长第一课\nitem_title2: 认识自己，学会学习\nview_type_content: 线上课"));
        rows.scrollToPosition(2);
        Host.idle();
        assertTrue(Host.texts(rows).contains("item_title1: 年度成长课程包\nitem_title2: 三门课一次购齐\nview_type_content: 课程包"));
        // Tapping the 成长手账 result must open its course page with id 10041 and type 4.
        Browse.tap(first.get(), "成长手账");
        Intent book = Browse.opened(DetailsCourseActivity.class);
        assertEquals("10041", book.getStringExtra("courseId"));
        assertEquals("4", book.getStringExtra("courseType"));
        first.pause().stop().destroy();

        Activity again = Host.start(SerchHistoryActivity.class);
        ViewGroup history = again.findViewById(R.id.flexbox_history);
        // One history chip holds the word; its text view has no id name, hence the leading ": ".
        assertEquals(": 成长\n", Host.texts(history));
        again.findViewById(R.id.image_clear).performClick();
        // Clearing removes every chip and hides the clear button.
        assertEquals(0, history.getChildCount());
        assertFalse(again.findViewById(R.id.image_clear).isShown());
    }

    @Test
    public void anEmptyWordIsRefusedWithoutAsking() throws Exception {
        Activity screen = Host.start(SerchHistoryActivity.class);
        search(screen, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // No dialog of any kind appeared, and the empty word was not added to the history.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.flexbox_history)).getChildCount());
    }
}
