/*
 * Drives the course list screens end to end against the server's store. Each test seeds or reaches
 * a list screen, waits for its pages to fill, and checks row counts and leading titles. It then
 * taps a row and checks which detail screen was asked to open, with which ids. The page and rows
 * helpers reach a ViewPager2 page's RecyclerView through the fragment manager. Until the page
 * exists they return null and -1, so waitUntil conditions can poll early without throwing.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.entity.FuncareaBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The course lists: a function's online list (paging), a floor's newest/hottest lists, the book categories, a package's courses. */
public class CourseListsTest extends AppTestBase {

    /** The view of a ViewPager2 page (FragmentStateAdapter tags its fragments "f" + position), or null before it is made. */
    private static View page(Activity screen, int position) {
        // findFragmentByTag gives null until the pager has created that position, so a caller
        // polling early gets null instead of an exception.
        Fragment page = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null ? null : page.getView();
    }

    private static int rows(View page) {
        // -1 marks an absent page; it never equals an expected count, so a poll keeps waiting
        // rather than failing.
        return page == null ? -1 : ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void aFunctionsListLoadsTheNextPageAtTheEndAndARowOpensItsCourse() throws Exception {
        // Eight extra courses are cloned from course 10001 so they carry its other fields. They
        // make the function's list need a second page: 10 rows are expected at first and 12 after
        // loading more.
        for (int i = 1; i <= 8; i++) {
            JSONObject course = Host.server.store.byId("courses", "10001").clone();
            course.put("id", String.valueOf(10100 + i));
            course.put("title", "加餐课" + i);
            // createTime goes back (40 + i) days; i = 1 gives 41 days before now and i = 8 gives
            // 48, so every copy has a distinct, older time.
            course.put("createTime", System.currentTimeMillis() - (40 + i) * 24L * 3600 * 1000);
            Host.server.store.table("courses").add(course);
        }
        FuncareaBean.DataBean.ListBean area = new FuncareaBean.DataBean.ListBean();
        area.setId("1");
        area.setTitle("心理成长");
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putSerializable("itemValues", area);
        // The type and the Serializable area bean ride in the extras of the intent that starts the
        // list screen.
        Activity list = Host.start(OnLineCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnLineCourseListActivity.class).putExtras(extras));
        View newest = page(list, 0);
        Host.waitForText(list, "努力加载中");
        assertEquals(10, rows(newest));
        assertTrue(Host.texts(newest).startsWith("item_title1: 名师精讲（10选2）"));
        Host.loadMore(newest.findViewById(R.id.refreshLayout));
        // After the load-more is triggered, the poll holds until the second page's rows bring the
        // adapter to 12.
        Host.waitUntil("the second page", () -> rows(newest) == 12);
        assertTrue(Host.texts(newest).contains("——知识就是生产力——"));

        Browse.tap(list, "名师精讲（10选2）");
        // The tapped row's course id travels as the courseId extra of the intent for
        // DetailsCourseActivity.
        assertEquals("10097", Browse.opened(DetailsCourseActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void aFloorListsItsCoursesNewestAndHottestFirstAndARowOpensItsCourse() throws Exception {
        Activity main = Browse.home();
        Browse.tap(main, "查看全部");
        Activity floor = Host.next();
        // Both pagers' pages, position 0 and position 1, must be built and filled before their
        // first titles are compared.
        Host.waitUntil("both lists", () -> rows(page(floor, 0)) == 4 && rows(page(floor, 1)) == 4);
        assertTrue(Host.texts(page(floor, 0)).startsWith("item_title1: 名师精讲（10选2）"));
        assertTrue(Host.texts(page(floor, 1)).startsWith("item_title1: 成长第一课"));
        Browse.tap(floor, "年度成长课程包");
        // A package row opens CoursePackageActivity instead of the course detail screen.
        assertEquals("10071", Browse.opened(CoursePackageActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void theBookCategoriesEachListTheirBooksAndABookOpensItsPage() throws Exception {
        Activity main = Browse.home();
        Browse.tap(main, "好书分类");
        Activity categories = Host.next();
        // Pages 0 and 1 of the category pager are expected to hold 2 books and 1 book.
        Host.waitUntil("the categories' books", () -> rows(page(categories, 0)) == 2 && rows(page(categories, 1)) == 1);
        // The title bar texts and the tab texts are concatenated so one string checks both the
        // heading and the tab order.
        assertEquals("title_content: 好书分类\n: 全部\n: 成长读物\n: 文创好物\n",
                Host.texts(categories.findViewById(R.id.constrain_title)) + Host.texts(categories.findViewById(R.id.tab_layout)));
        assertTrue(Host.texts(page(categories, 1)).contains("item_title1: 少年读史记\nitem_title2: 全五册\nview_type_content: 成长读物"));
        Browse.tap(categories, "少年读史记");
        Intent book = Browse.opened(DetailsCourseActivity.class);
        assertEquals("10042", book.getStringExtra("courseId"));
        // A book opens the same detail screen as a course and is told apart by courseType 4.
        assertEquals("4", book.getStringExtra("courseType"));
    }

    @Test
    public void aPackageListsItsCoursesAndEachOpensItsCourse() throws Exception {
        Activity main = Browse.home();
        Browse.tap(main, "年度成长课程包");
        Activity pack = Host.next();
        // Waits for one of the package's courses to render before reading the whole screen.
        Host.waitForText(pack, "早起训练营");
        String shown = Host.screen(pack);
        assertTrue(shown.contains("包含课程"));
        assertTrue(shown.contains("item_title1: 成长第一课") && shown.contains("item_title1: 亲子沟通工作坊"));
        Browse.tap(pack, "早起训练营");
        Intent camp = Browse.opened(DetailsCourseActivity.class);
        assertEquals("10012", camp.getStringExtra("courseId"));
        // The course opened from the package is sent with courseType 3.
        assertEquals("3", camp.getStringExtra("courseType"));
    }
}
