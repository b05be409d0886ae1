/*
 * Drives the messages screen as a signed-in user. The home tab's unread badge is checked first,
 * then the message icon opens the list, and tapping one title shows it in a dialog. The test then
 * follows the read mark into the server's store and watches the badge fall from 2 to 1.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;

import org.junit.Test;

/** Messages (MessageActivity, from the home tab's message icon): the user's messages; opening one marks it read. */
public class MessageActivityTest extends AppTestBase {

    /**
     * Joins what follows each line's 'text_title: ' prefix, in screen order and with single
     * spaces; the prefix is 12 characters, which is what substring(12) drops. A screen with no
     * title line gives an empty string.
     */
    private static String titles(String screen) {
        StringBuilder titles = new StringBuilder();
        for (String line : screen.split("\n")) {
            if (line.startsWith("text_title: ")) {
                titles.append(titles.length() > 0 ? " " : "").append(line.substring(12));
            }
        }
        return titles.toString();
    }

    @Test
    public void theUsersMessagesShowAndOpeningOneMarksItRead() throws Exception {
        Host.signIn("13800000001");
        Activity main = Browse.home();
        TextView unread = main.findViewById(R.id.text_unreadnumber);
        // The badge must show 2 before the list opens, so the later drop to 1 can only come from
        // the tap.
        Host.waitUntil("the unread count", () -> "2".contentEquals(unread.getText()));
        main.findViewById(R.id.message).performClick();
        Activity messages = Host.next();
        Host.waitForText(messages, "欢迎加入");
        assertEquals("早起打卡活动开始啦 课程上新 欢迎加入", titles(Host.screen(messages)));
        Browse.tap(messages, "课程上新");
        String shown = Host.screen(messages);
        assertTrue(shown.contains("[dialog]\ntext_title: 课程上新\ntext_time: 2026-"));
        assertTrue(shown.contains("text_content: 本周新上线了三门线上课程，快去看看吧。"));
        Host.waitUntil("the read mark", () -> "1".equals(Host.server.store.byId("messages", "602").getString("status")));
        Host.waitUntil("the unread count again", () -> "1".contentEquals(unread.getText()));
        // Message 603 was never tapped, so its status stays 0: only the opened message is marked.
        assertEquals("0", Host.server.store.byId("messages", "603").getString("status"));
    }
}
