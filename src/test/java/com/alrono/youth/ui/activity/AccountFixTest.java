/*
 * Tests the profile screen, reached from the Mine tab, against Host's in-process server. The
 * avatar test grants storage permission, picks the gallery option in the dialog and feeds the
 * picker a result holding one real PNG. It then checks four things: the server's upload record,
 * that the stored bytes equal the file the app sent, the toast, and that the new URL reaches the
 * image view. The nickname test covers refusal of a blank name and saving a name with its space
 * removed, and checks that the new name shows on both the profile and the main screen.
 */
package com.alrono.youth.ui.activity;

import static com.alrono.youth.ui.activity.LoginTest.tap;
import static com.alrono.youth.ui.activity.LoginTest.toast;
import static com.alrono.youth.ui.activity.LoginTest.type;
import static com.alrono.youth.ui.fragment.FragmentMineTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The profile: a new avatar from the image picker, and the nickname. */
public class AccountFixTest extends AppTestBase {

    /**
     * Waits for the phone text so the profile's server data has loaded before any test taps on it.
     */
    static AccountFixActivity profileFromTheMineTab(MainActivity main) throws Exception {
        tap(main, R.id.line_mine);
        tap(main, R.id.line_userInfo);
        AccountFixActivity profile = (AccountFixActivity) Host.next();
        Host.waitForText(profile, "text_phone: 13800000001");
        return profile;
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        JSONObject user = Host.signIn("13800000001");
        AccountFixActivity profile = profileFromTheMineTab(Host.start(MainActivity.class));
        // Granted before the tap, so the app opens the picker straight away instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.constrain_item);
        // The dialog's second line is the gallery choice, as the ISListActivity assert below
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_line2).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ISListActivity.class.getName(), picker.getComponent().getClassName());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A real 64×64 PNG, so the app has an image it can decode before uploading.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picker's reply: a "result" extra holding a list with one path.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Waits for the server-side user record to get a non-empty headImg.
        Host.waitUntil("the new avatar", () -> user.getString("headImg").length() > 0);
        JSONObject upload = Host.server.store.first("uploads", "path", user.getString("headImg"));
        assertEquals("headImg", upload.getString("catalog"));
        // The app's private upload folder holds exactly the one file it sent.
        File[] sent = CommonDownPath.PhotoImageUpLoadPrivatePackAge(RuntimeEnvironment.getApplication()).listFiles();
        assertEquals(1, sent.length);
        assertArrayEquals(Files.readAllBytes(sent[0].toPath()),
                Host.server.store.files.get(upload.getString("path").substring(Host.server.baseUrl().length())).bytes);
        Host.waitUntil("the toast", () -> "更新头像成功".equals(toast()));
        // shown() describes the image view's load request, which must name the new headImg URL.
        Host.waitUntil("the avatar shown", () -> shown(profile.findViewById(R.id.image_fix)).contains("model=" + user.getString("headImg")));
    }

    @Test
    public void theNicknameIsChangedAndAnEmptyOneRefused() throws Exception {
        JSONObject user = Host.signIn("13800000001");
        MainActivity main = Host.start(MainActivity.class);
        AccountFixActivity profile = profileFromTheMineTab(main);
        tap(profile, R.id.constrain_name);
        ModifyActivity modify = (ModifyActivity) Host.next();
        assertTrue(Host.screen(modify).contains("edit_name: 青创学员"));
        // Whitespace only counts as empty, and the server's nickname is left unchanged.
        type(modify, R.id.edit_name, "  ");
        tap(modify, R.id.text_save);
        assertEquals("请输入用户名", toast());
        assertEquals("青创学员", user.getString("nickName"));

        // The inner space is dropped, so "青创 小王" is saved as "青创小王".
        type(modify, R.id.edit_name, "青创 小王");
        tap(modify, R.id.text_save);
        Host.waitUntil("the save", modify::isFinishing);
        assertEquals("青创小王", user.getString("nickName"));
        assertEquals("昵称修改成功", toast());
        Host.waitForText(profile, "text_name: 青创小王");
        // The main screen's Mine tab also picks up the new name.
        Host.waitForText(main, "text_name: 青创小王");
    }
}
