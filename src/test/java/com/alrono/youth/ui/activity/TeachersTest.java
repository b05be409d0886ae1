/*
 * Walks one follow-and-unfollow cycle across three screens: the teacher list opened as the 讲师团
 * function area opens it, the user's followed-teacher list, and a teacher's page. Follow state is
 * read from the drawable resource on the follow button and from the server's teacherFollows table.
 * That table must stay empty while the user is a guest.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.entity.FuncareaBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Teachers: the list, following (a guest is sent to login first), my followed teachers, a teacher's page and unfollowing there. */
public class TeachersTest extends AppTestBase {

    /**
     * Robolectric records the resource id a drawable was created from, so the follow button's
     * state is compared against R.mipmap icons.
     */
    private static int icon(View follow) {
        return shadowOf(((ImageView) follow).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void followingFromTheListShowsInMyTeachersAndUnfollowingOnTheTeachersPageTakesItOut() throws Exception {
        // The extras mirror a home function item: type 23 and the area bean with id 23.
        FuncareaBean.DataBean.ListBean area = new FuncareaBean.DataBean.ListBean();
        area.setId("23");
        area.setTitle("讲师团");
        Bundle extras = new Bundle();
        extras.putInt("type", 23);
        extras.putSerializable("itemValues", area);
        Activity list = Host.start(TeacherListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherListActivity.class).putExtras(extras));
        Host.waitForText(list, "陈老师");
        assertTrue(Host.screen(list).contains("item_title1: 林老师\nitem_title2: 心理学博士\nitem_fansnumber: 粉丝量：120"));
        View follow = ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.image_fouce);
        follow.performClick();
        // A guest's tap starts the login screen and writes no follow.
        Browse.opened(LoginInActivity.class);
        assertTrue(Host.server.store.table("teacherFollows").isEmpty());

        Host.signIn("13800000001");
        // One second of clock passes before the same button is tapped again, past the tap
        // debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow.performClick();
        Host.waitUntil("the follow", () -> icon(follow) == R.mipmap.icon_focused);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // User 1 now follows teacher 1.
        assertEquals("1", Host.server.store.first("teacherFollows", "userId", "1").getString("teacherId"));

        Activity mine = Host.start(MyTeacherListActivity.class);
        Host.waitForText(mine, "text_name: 林老师");
        Browse.tap(mine, "林老师");
        Activity teacher = Host.next();
        Host.waitForText(teacher, "名师精讲（10选2）");
        assertTrue(Host.screen(teacher).contains("user_name: 林老师\nuser_tips: 心理学博士\n: 简介\n: 训练营\n: 线上课\n: 线下课\n: 咨询\n"));
        // The teacher page's tab fragment tagged f2 must list two courses.
        View online = ((FragmentActivity) teacher).getSupportFragmentManager().findFragmentByTag("f2").getView();
        assertEquals(2, ((RecyclerView) online.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        View followed = teacher.findViewById(R.id.image_fouce);
        assertEquals(R.mipmap.icon_focused, icon(followed));
        followed.performClick();
        Host.waitUntil("the unfollow", () -> icon(followed) == R.mipmap.icon_focus);
        assertTrue(Host.server.store.table("teacherFollows").isEmpty());
        // The still-open followed-teacher list refreshes to its empty view after the unfollow.
        Host.waitUntil("my teachers emptied", () -> mine.findViewById(R.id.view_empty).isShown());
    }
}
