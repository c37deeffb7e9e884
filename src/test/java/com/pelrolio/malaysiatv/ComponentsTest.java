/*
 * Checks four smaller parts under Robolectric. They are ResultReceiver delivery across a Parcel
 * and a binder Proxy, the actions ClickDispatcher takes on a PanelController, the outline of a
 * CircularImageView, and DatabaseHelper's storage and upgrade. Each test builds the objects it
 * checks.
 */
package com.pelrolio.malaysiatv;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static player.app.core.database.DatabaseHelper.*;

import android.database.Cursor;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import app.circularimage.CircularImageViewSwitchMap;
import app.resultreceiver.IResultCallback;
import app.resultreceiver.ResultReceiver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelrolio.malaysiatv.model.Item;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.app.core.database.DatabaseHelper;
import unnamed.ClickDispatcher;
import vendor.sheet.ui.panel.controller.PanelController;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    @Test public void resultReceiverDeliversThroughParcelAndProxy() throws Exception {
        List<Object> got = new ArrayList<>();
        Parcel empty = Parcel.obtain();
        // The receiver is built from an empty Parcel, which is recycled right after construction.
        // onReceiveResult records the code and the Bundle in got.
        ResultReceiver original = new ResultReceiver(empty) {
            @Override public void onReceiveResult(int code, Bundle data) { got.add(code); got.add(data); }
        };
        empty.recycle();
        Parcel p = Parcel.obtain();
        original.writeToParcel(p, 0);
        p.setDataPosition(0);
        // The receiver is written to a Parcel and read back, and the copy's receiver field must
        // still reach the original's onReceiveResult. Bundle keeps Object's identity equals, so
        // the assertion below needs the same Bundle object to arrive.
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(p);
        p.recycle();
        Bundle b = new Bundle();
        copy.receiver.send(7, b);
        assertEquals(asList(7, b), got);
        got.clear();
        b.putString("k", "v");
        // Building the Proxy by hand forces the Parcel path inside one process. The callback then
        // gets an unparcelled Bundle, so it is checked by its contents instead of identity.
        new IResultCallback.Stub.Proxy(original.receiver.asBinder()).send(3, b);
        assertEquals(3, got.get(0));
        assertEquals("v", ((Bundle) got.get(1)).getString("k"));
    }

    @Test public void clickDispatcherActions() {
        PanelController c = new PanelController();
        View clicked = new View(RuntimeEnvironment.getApplication());
        c.slider.progress = 5f;
        // Code 0 sets progress from 5 to 1 while the slider is not collapsed. Once collapsed is
        // true, the same code sets progress to 0.
        new ClickDispatcher(0, c).onClick(clicked);
        assertEquals(1f, c.slider.progress, 0f);
        c.slider.collapsed = true;
        new ClickDispatcher(0, c).onClick(clicked);
        assertEquals(0f, c.slider.progress, 0f);
        // Code 1 flips expanded, so two clicks bring it back to false.
        new ClickDispatcher(1, c).onClick(clicked);
        assertTrue(c.expanded);
        new ClickDispatcher(1, c).onClick(clicked);
        assertFalse(c.expanded);
        List<View> seen = new ArrayList<>();
        c.primaryView = new View(RuntimeEnvironment.getApplication());
        c.secondaryView = new View(RuntimeEnvironment.getApplication());
        c.primaryListener = v -> seen.add(v);
        c.secondaryListener = v -> seen.add(v);
        // Codes 2 and 3 hand primaryView and secondaryView to their listeners in that order, not
        // the clicked view.
        new ClickDispatcher(2, c).onClick(clicked);
        new ClickDispatcher(3, c).onClick(clicked);
        assertEquals(asList(c.primaryView, c.secondaryView), seen);
        assertThrows(NullPointerException.class, () -> new ClickDispatcher(4, c).onClick(clicked));
    }

    @Test public void circularOutlineUsesSmallerSide() {
        CircularImageView v = new CircularImageView(RuntimeEnvironment.getApplication());
        // Laid out 100 by 60, the outline is a 60 by 60 square at the origin with radius 60 / 2 =
        // 30, because the smaller side bounds the circle.
        v.layout(0, 0, 100, 60);
        assertEquals(60, v.q);
        Outline o = new Outline();
        v.getOutlineProvider().getOutline(v, o);
        Rect r = new Rect();
        assertTrue(o.getRect(r));
        assertEquals(new Rect(0, 0, 60, 60), r);
        assertEquals(30f, o.getRadius(), 0f);
        // The switch map's length is compared with the number of b_2 constants, so the two must
        // grow together.
        assertEquals(CircularImageView.b_2.values().length, CircularImageViewSwitchMap.$SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2.length);
    }

    @Test public void databaseStoresItemsAndUpgradeEmpties() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The second item has a null imageSrc, which must come back as SQL NULL.
        db.insertItems(asList(new Item("1", "TV1", "t", "http://a", "img"), new Item("2", "TV2", "u", "http://b", null)));
        // ORDER BY fixes the row order, because SQL returns rows in no set order without it.
        try (Cursor c = db.query("SELECT * FROM " + TABLE_NAME + " ORDER BY " + COL_ITEM_ID)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("TV1", c.getString(c.getColumnIndexOrThrow(COL_TITLE)));
            assertEquals("img", c.getString(c.getColumnIndexOrThrow(COL_IMAGE_SRC)));
            c.moveToNext();
            assertEquals("2", c.getString(c.getColumnIndexOrThrow(COL_ITEM_ID)));
            assertEquals("u", c.getString(c.getColumnIndexOrThrow(COL_ITEM_TYPE)));
            assertEquals("http://b", c.getString(c.getColumnIndexOrThrow(COL_LINK)));
            assertTrue(c.isNull(c.getColumnIndexOrThrow(COL_IMAGE_SRC)));
        }
        // Calling onUpgrade directly drops and recreates the table, so the same select then finds
        // zero rows.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        try (Cursor c = db.query("SELECT * FROM " + TABLE_NAME)) {
            assertEquals(0, c.getCount());
        }
        db.close();
    }
}
