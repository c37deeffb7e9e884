/*
 * A fragment that shows a grid of items read from the local SQLite table, with a banner ad placed
 * in the host activity. onCreateView inflates the layout and sets recyclerView. It then turns
 * every row returned by the stored query into an Item and passes the list to setupRecyclerView.
 * onActivityCreated later creates the banner inside an activity-level container, and onDestroyView
 * takes it out again. This screen makes no network request, so it shows only rows already in the
 * table.
 */
package com.pelrolio.malaysiatv.ui.global;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemAdapter;
import player.app.core.config.GridConfig;
import player.app.core.database.DatabaseHelper;
import player.app.core.ui.global.GlobalAdListener;

import com.pelrolio.malaysiatv.R;
import com.pelrolio.malaysiatv.model.Item;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class GlobalFragment extends Fragment {

    /**
     * Set in onCreateView before setupRecyclerView runs, which dereferences it.
     */
    public RecyclerView recyclerView;
    /**
     * Created in onActivityCreated; onDestroyView detaches it through its parent and destroys it.
     */
    public AdView adView;

    static {
        // Runs once, when the class is first loaded; the returned value is discarded.
        StringDecoder.decode(-13299086066887L);
    }

    /**
     * The list shows the ScaleInAnimationAdapter wrapper rather than ItemAdapter directly. Requires
     * recyclerView to be assigned first.
     */
    public final void setupRecyclerView(List<Item> items) {
        ItemAdapter adapter = new ItemAdapter(getActivity(), items);
        // With the default span lookup, each item takes one cell, so N items fill N divided by the
        // span count rows, rounded up. For example, 7 items over 3 columns give 3 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), GridConfig.GLOBAL_SPAN_COUNT));
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        // Each item scales in over 2000 ms. With setFirstOnly(false), the animation replays
        // whenever a view is rebound while scrolling, not only on first display. The overshoot
        // interpolator lets items swell slightly past full size before settling.
        animationAdapter.setDuration(2000);
        animationAdapter.setInterpolator(new OvershootInterpolator());
        animationAdapter.setFirstOnly(false);
        recyclerView.setAdapter(animationAdapter);
    }

    /** Removes the banner that onActivityCreated added to the host activity, and destroys it. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) adView.getParent()).removeView(adView);
        adView.destroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The container belongs to the activity's layout, not this fragment's view, so the banner
        // outlives the fragment's views unless removed. requireActivity throws if the fragment is
        // not attached.
        LinearLayout llBannerContainerGlobal = requireActivity().findViewById(R.id.llBannerContainerGlobal);

        // The second argument is the placement ID. BANNER_HEIGHT_50 asks for a banner 50 dp tall.
        adView = new AdView(getActivity(), StringDecoder.decode(-13153057178823L), AdSize.BANNER_HEIGHT_50);
        llBannerContainerGlobal.addView(adView);

        // The load is asynchronous; its outcome is reported to GlobalAdListener, which receives
        // this fragment.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new GlobalAdListener(this)).build());

    }

    @SuppressLint("Range")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_others, container, false);
        recyclerView = view.findViewById(R.id.rvOthers);

        List<Item> items = new ArrayList<>();

        DatabaseHelper dbHelper = new DatabaseHelper(getContext());
        // This handle is closed in the finally block, after the cursor.
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        String selectQuery = StringDecoder.decode(-13135877309639L);

        Cursor cursor = dbHelper.query(selectQuery);
        try {
            // The cursor starts before the first row, so an empty result skips the loop and the
            // grid is built from an empty list.
            while (cursor.moveToNext()) {
                // getColumnIndex returns -1 when the result lacks that column, and getString then
                // throws. The annotation only silences the lint check for that case.
                @SuppressLint("Range")
                String itemId = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_ITEM_ID));
                @SuppressLint("Range")
                String title = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_TITLE));
                @SuppressLint("Range")
                String itemType = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_ITEM_TYPE));
                @SuppressLint("Range")
                String link = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_LINK));
                @SuppressLint("Range")
                String imageSrc = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_IMAGE_SRC));

                Item item = new Item(itemId, title, itemType, link, imageSrc);
                items.add(item);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            database.close();
            // Because this call sits in finally, the grid gets the rows read so far even when an
            // exception stops the loop; that exception then propagates.
            setupRecyclerView(items);
        }

        return view;
    }
}
