/*
 * Tests the shipping-address screens against Host's server store. The seed has address 701 (the
 * default, receiver 张青, on 文三路) and 702 (on 世纪大道). addressesFromTheMineTab opens the list after
 * signing in. pick() taps the region picker's rows, one level at a time. rowOf() finds a list row
 * by its receiver. The tests check both the screen text and the stored records, including that
 * choosing a new default demotes 701. The last test makes 701's region one the picker lacks and
 * checks that the picker still starts at its province list.
 */
package com.alrono.youth.ui.activity;

import static com.alrono.youth.ui.activity.LoginTest.tap;
import static com.alrono.youth.ui.activity.LoginTest.toast;
import static com.alrono.youth.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shipping addresses from the Mine tab: list, add with the region picker, edit, set default, delete. */
public class AddressTest extends AppTestBase {

    /**
     * Waits for the seeded row's address text so the list has been filled from the server before
     * it is returned.
     */
    static AddressActivity addressesFromTheMineTab() throws Exception {
        Host.signIn("13800000001");
        MainActivity main = Host.start(MainActivity.class);
        tap(main, R.id.line_mine);
        tap(main, R.id.line_address);
        AddressActivity list = (AddressActivity) Host.next();
        Host.waitForText(list, "item_address: 上海市上海市浦东新区世纪大道200号");
        return list;
    }

    /** Taps the row of the region picker that shows this name. */
    static void pick(Dialog picker, String name) {
        // Idling first lets the picker rebuild its list for the next level after the previous tap.
        Host.idle();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // Only rows currently laid out are searched, so a name scrolled out of view is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.text_item)).getText().toString())) {
                // The click goes to the row's card view, which holds the listener, not to the row
                // itself.
                row.findViewById(R.id.line_card_item).performClick();
                return;
            }
        }
        // The error lists the texts the rows did show.
        throw new AssertionError(name + " not in " + Host.texts(rows));
    }

    /**
     * Returns the first laid-out row whose texts contain the receiver's name label.
     */
    static View rowOf(AddressActivity list, String receiver) {
        ViewGroup rows = list.findViewById(R.id.recyclerView_address);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains("item_name: " + receiver)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(receiver + " not listed");
    }

    @Test
    public void aNewDefaultAddressIsAddedWithTheRegionPickerAndAMissingFieldIsRefused() throws Exception {
        AddressActivity list = addressesFromTheMineTab();
        // In the seed, 张青's address starts as the default and shows the tag.
        assertEquals(View.VISIBLE, rowOf(list, "张青").findViewById(R.id.text_tag).getVisibility());
        tap(list, R.id.exit_commit);
        EditAddressActivity edit = (EditAddressActivity) Host.next();
        type(edit, R.id.edit_phone, "13900001111");
        // With only the phone typed, the receiver is checked first.
        tap(edit, R.id.text_save);
        assertEquals("请输入收货人", toast());
        type(edit, R.id.edit_name, "李白");
        type(edit, R.id.text_address_details, "科技园1号");
        tap(edit, R.id.text_save);
        // Receiver and details are filled, so the region is the only field missing.
        assertEquals("请选择收货地区", toast());

        tap(edit, R.id.relative_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "南山区");
        // Picking the county closes the picker and writes the three names joined by "/".
        assertFalse(picker.isShowing());
        assertTrue(Host.screen(edit).contains("edit_address: 广东省/深圳市/南山区"));
        // Turns on the default switch.
        edit.findViewById(R.id.switch_button).performClick();
        tap(edit, R.id.text_save);

        Host.waitUntil("the list again", () -> Host.screen(list).contains("item_name: 李白"));
        List<JSONObject> saved = Host.server.store.where("addresses", "receiverName", "李白");
        assertEquals(1, saved.size());
        assertEquals("深圳市", saved.get(0).getString("addressCity"));
        // The new address becomes the default, and 701 is demoted.
        assertEquals("1", saved.get(0).getString("isDefault"));
        assertEquals("0", Host.server.store.byId("addresses", "701").getString("isDefault"));
        assertTrue(Host.screen(list).contains("item_address: 广东省深圳市南山区科技园1号"));
        // The list refreshes to match, so the old default loses its tag.
        assertEquals(View.GONE, rowOf(list, "张青").findViewById(R.id.text_tag).getVisibility());
    }

    @Test
    public void anAddressIsEditedToTheDefaultAndAnotherDeleted() throws Exception {
        AddressActivity list = addressesFromTheMineTab();
        // Stays null when no row matches, and the click below then fails.
        View second = null;
        ViewGroup rows = list.findViewById(R.id.recyclerView_address);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // If more than one row matches, the last one wins.
            if (Host.texts(rows.getChildAt(i)).contains("世纪大道")) {
                second = rows.getChildAt(i);
            }
        }
        // The change icon opens EditAddressActivity filled with this address.
        second.findViewById(R.id.image_change).performClick();
        EditAddressActivity edit = (EditAddressActivity) Host.next();
        assertTrue(Host.screen(edit).contains("edit_address: 上海市/上海市/浦东新区"));
        type(edit, R.id.text_address_details, "世纪大道300号");
        edit.findViewById(R.id.switch_button).performClick();
        tap(edit, R.id.text_save);
        Host.waitUntil("the list again", () -> Host.screen(list).contains("世纪大道300号"));
        JSONObject address = Host.server.store.byId("addresses", "702");
        assertEquals("世纪大道300号", address.getString("addressDetail"));
        // Editing with the switch turned on moves the default from 701 to 702.
        assertEquals("1", address.getString("isDefault"));
        assertEquals("0", Host.server.store.byId("addresses", "701").getString("isDefault"));

        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains("文三路")) {
                rows.getChildAt(i).findViewById(R.id.image_change).performClick();
            }
        }
        EditAddressActivity other = (EditAddressActivity) Host.next();
        tap(other, R.id.text_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        // Waits for the list to reload without 701 after confirming the delete.
        Host.waitUntil("the list again", () -> !Host.screen(list).contains("文三路"));
        assertNull(Host.server.store.byId("addresses", "701"));
    }

    @Test
    public void anAddressInAProvinceThePickerLacksStillOpensThePickerOnItsProvinces() throws Exception {
        // Stored records are changed in place before the list loads, so the app receives a
        // province the picker has no entry for.
        JSONObject stored = Host.server.store.byId("addresses", "701");
        stored.put("addressProvince", "江苏省");
        stored.put("addressCity", "南京市");
        stored.put("addressCounty", "玄武区");
        AddressActivity list = addressesFromTheMineTab();
        ViewGroup rows = list.findViewById(R.id.recyclerView_address);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains("文三路")) {
                rows.getChildAt(i).findViewById(R.id.image_change).performClick();
            }
        }
        EditAddressActivity edit = (EditAddressActivity) Host.next();
        tap(edit, R.id.relative_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker still opens on its province level, and the new choice replaces the old
        // region.
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "南山区");
        assertTrue(Host.screen(edit).contains("edit_address: 广东省/深圳市/南山区"));
    }
}
