/*
 * Tests the help centre and the ranking-rules document. The first test opens Mine entries through
 * MineJobs, waits for the server's help list, and taps an item to reach HtmlWebActivity with the
 * article shown. The second test fills AppConstants and then recreates HtmlActivity to check that
 * the page keeps its text.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The help list from the server opens an article; the Mine tab's rules entry shows its document. */
public class HelpTest extends AppTestBase {

    @Test
    public void aHelpArticleOpensFromTheListAndTheRulesEntryShowsItsDocument() throws Exception {
        Activity help = MineJobs.open("13800000001", R.id.constrain_help);
        assertEquals(HelpDocsActivity.class, help.getClass());
        Host.waitForText(help, "text_title: 如何使用优惠券");
        // Each row's line_helpItem is the view that takes the tap and opens the article.
        MineJobs.row(help.findViewById(R.id.help_recycleList), "如何使用优惠券").findViewById(R.id.line_helpItem).performClick();
        Activity article = Host.next();
        assertEquals(HtmlWebActivity.class, article.getClass());
        String shown = Host.screen(article);
        assertTrue(shown, shown.contains("title_content: 如何使用优惠券") && shown.contains("确认订单时点击“优惠券”，选择可用的优惠券后保存。"));

        // The rules entry opens HtmlWebActivity directly. Its title and body arrive from the
        // server afterwards, which is why the test waits for the text.
        Activity rules = MineJobs.open("13800000001", R.id.constrain_fk);
        assertEquals(HtmlWebActivity.class, rules.getClass());
        Host.waitForText(rules, "title_content: 排名规则与奖品发放规则");
        assertTrue(Host.screen(rules).contains("购买等级包的学员按学习与打卡积分排名"));
    }

    @Test
    public void aHelpEntryKeepsItsTextWhenItsScreenIsRebuilt() {
        AppConstants.helpItemTitle = "如何使用优惠券";
        AppConstants.helpItemValues = "<p>确认订单时点击“优惠券”。</p>";
        // Type "103" makes HtmlActivity show the help title and body held in the two AppConstants
        // fields set just above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("type", "103");
        ActivityController<HtmlActivity> controller = Robolectric.buildActivity(HtmlActivity.class, intent).setup();
        // Recreating the activity rebuilds its views, and the screen must still show both the
        // title and the body.
        controller.recreate();
        String shown = Host.screen(controller.get());
        assertTrue(shown, shown.contains("title_content: 如何使用优惠券") && shown.contains("确认订单时点击“优惠券”。"));
    }
}
