/*
 * Works the notes screens the way a user would and checks each result in the server's store. The
 * tests like, delete and edit a note, page a list that ends on an empty page, and open another
 * member's note from a course page. Photos are picked by sending a picker result to the edit
 * screen. The upload that follows is then read back from the store's files, and for a large photo
 * the test inspects the JPEG's bytes.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** My notes (like, delete, edit with a photo) and another member's note from a course's attendees. */
public class NotesTest extends AppTestBase {

    @Test
    public void myNotesAreLikedDeletedAndEditedWithAPhoto() throws Exception {
        Store store = Host.server.store;
        // Granted up front so that picking a photo is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyNoteListActivity notes = (MyNoteListActivity) MineJobs.open("13800000002", R.id.line_note);
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        Host.waitUntil("the user's three notes", () -> list.getAdapter().getItemCount() == 3);

        MineJobs.row(list, "工作坊收获：先听后说。").findViewById(R.id.line_dz).performClick();
        // The like is stored on note 800003 as user id "2" in agreeUsers. The row's count follows
        // once the list has redrawn.
        Host.waitUntil("the like", () -> store.byId("notes", "800003").getJSONArray("agreeUsers").contains("2"));
        Host.waitUntil("the like's count", () -> Host.texts(MineJobs.row(list, "工作坊收获")).contains("text_agnumber: 1"));

        MineJobs.row(list, "只给自己看的笔记。").findViewById(R.id.img_delete).performClick();
        // Delete asks for confirmation first, so the confirm button in the dialog it opened is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        Host.waitUntil("the deletion", () -> list.getAdapter().getItemCount() == 2);
        // The note is flagged isDelete 1 and stays in the store, while the list drops it.
        assertEquals(1, store.byId("notes", "800002").getIntValue("isDelete"));

        MineJobs.row(list, "三个问题").findViewById(R.id.image_edit).performClick();
        MyNoteEditActivity edit = (MyNoteEditActivity) Host.next();
        ((EditText) edit.findViewById(R.id.edit_content)).setText("三个问题，两张图。");
        // gridCount includes the add slot. One photo plus the slot makes 2, and two photos plus
        // the slot make 3.
        String first = pick(edit, photo("first.png", 0), 2);
        // looking at a photo (its preview, then back) leaves the add slot where it was
        edit.gridview_editext_note.getChildAt(0).findViewById(R.id.image_sroview).performClick();
        ShadowDialog.getLatestDialog().cancel();
        String second = pick(edit, photo("second.png", 0), 3);
        edit.findViewById(R.id.commit_note).performClick();
        // The edit screen finishes after the save, so the store is read only after that.
        Host.waitUntil("the saved note", edit::isFinishing);
        JSONObject note = store.byId("notes", "800001");
        assertEquals("三个问题，两张图。", note.getString("comment"));
        // The files keep the order in which they were picked, first then second, joined by commas.
        assertEquals(first + "," + second, String.join(",", note.getJSONArray("files").toJavaList(String.class)));
        Host.waitForText(notes, "text_title: 三个问题，两张图。");
    }

    @Test
    public void anotherMembersNoteOpensFromACoursesAttendeesAndIsLiked() throws Exception {
        Host.signIn("13800000001");
        // Opens the course page straight from an intent that carries the extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsCourseActivity.class).putExtra("path", "FormIndex")
                .putExtra("title", "亲子沟通工作坊").putExtra("courseType", "2").putExtra("courseId", "10021");
        Activity course = Host.start(DetailsCourseActivity.class, intent);
        Host.waitUntil("the attendee with a note", () -> visible(course.getWindow().getDecorView(), R.id.text_note) != null);
        visible(course.getWindow().getDecorView(), R.id.text_note).performClick();
        Activity note = Host.next();
        assertEquals(LookMemberNoteActivity.class, note.getClass());
        Host.waitForText(note, "text_title: 工作坊收获：先听后说。");
        assertTrue(Host.screen(note).contains("text_username: 晨曦同学"));
        note.findViewById(R.id.line_dz).performClick();
        Host.waitForText(note, "text_agnumber: 1");
        // The like is stored for user "1", the signed-in member, on the other member's note.
        assertTrue(Host.server.store.byId("notes", "800003").getJSONArray("agreeUsers").contains("1"));
    }

    /** A load-more page that comes back empty ends the list; the notes loaded stay. */
    @Test
    public void anEmptyLastPageKeepsTheNotesLoaded() throws Exception {
        // Seven copies of note 800001 (ids 800100 to 800106) plus the user's three notes make
        // exactly ten. That is one full first page, so the next page comes back empty.
        for (int i = 0; i < 7; i++) {
            JSONObject note = Host.server.store.byId("notes", "800001").clone();
            note.put("id", "80010" + i);
            Host.server.store.table("notes").add(note);
        }
        MyNoteListActivity notes = (MyNoteListActivity) MineJobs.open("13800000002", R.id.line_note);
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        Host.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        Host.loadMore(notes.findViewById(R.id.refreshLayout));
        Host.waitForText(notes, "——知识就是生产力——");
        assertEquals(View.VISIBLE, notes.findViewById(R.id.line_content).getVisibility());
        // Still ten: the empty page adds nothing and removes nothing.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** A picked photo of exactly 2000 KB is compressed at a usable JPEG quality (quality 0 fills its tables with 255). */
    @Test
    public void aPhotoOfExactly2000KbKeepsAUsableQuality() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyNoteListActivity notes = (MyNoteListActivity) MineJobs.open("13800000002", R.id.line_note);
        Host.waitForText(notes, "三个问题");
        MineJobs.row(notes.findViewById(R.id.recyclerView), "三个问题").findViewById(R.id.image_edit).performClick();
        MyNoteEditActivity edit = (MyNoteEditActivity) Host.next();
        String id = pick(edit, photo("big.png", 2000 * 1024), 2);
        // The stored path is a full URL. Dropping the server's base URL leaves the key that the
        // store's files map uses.
        String path = Host.server.store.byId("uploads", id).getString("path").substring(Host.server.baseUrl().length());
        byte[] jpeg = Host.server.store.files.get(path).bytes;
        // Starts after the two-byte start-of-image marker and scans for FF DB, the marker that
        // opens a quantization table.
        int dqt = 2;
        while (!(jpeg[dqt] == (byte) 0xFF && jpeg[dqt + 1] == (byte) 0xDB)) {
            dqt++;
        }
        // The marker is followed by two length bytes and one precision/table-id byte, so dqt + 5
        // is the table's first value.
        assertTrue((jpeg[dqt + 5] & 0xFF) < 255);
    }

    /** Picks a photo through the add slot and the picker stand-in; answers the upload's file id once the grid has it. */
    private static String pick(MyNoteEditActivity edit, File photo, int gridCount) {
        // The upload count before picking lets the wait below tell when the new upload has
        // arrived.
        int uploads = Host.server.store.table("uploads").size();
        android.widget.GridView grid = edit.gridview_editext_note;
        // The add slot is taken as the grid's last child, after the photos already there.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.line_add_default).performClick();
        // The second line of the dialog that the slot opens starts the picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_line2).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Returns the picker's result as a "result" string list holding the one photo path.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        Host.waitUntil("the uploaded photo in the grid", () -> grid.getAdapter().getCount() == gridCount
                && Host.server.store.table("uploads").size() == uploads + 1);
        List<JSONObject> all = Host.server.store.table("uploads");
        // The newest row in uploads is the one this pick added.
        return all.get(all.size() - 1).getString("id");
    }

    private static View visible(View root, int id) {
        // Matches on the id alone: the first view that Host.find reaches under root wins.
        return Host.find(root, v -> v.getId() == id);
    }

    /** A real PNG in the app's cache, padded with zeros after its end to the size asked for (0: as it is). */
    private static File photo(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            // Pads with zeros after the PNG up to size bytes. When size is 0 or the PNG already
            // reaches it, max keeps the count at 0. For 2000 * 1024 the file is 2048000 bytes in
            // all.
            out.write(new byte[(int) Math.max(0, size - out.getChannel().position())]);
        }
        return file;
    }
}
