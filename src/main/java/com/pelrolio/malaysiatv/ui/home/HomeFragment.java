/*
 * A home-screen fragment that shows the item grid from the local SQLite table and hosts a banner
 * ad in the activity. onCreateView reads a first-run flag from private preferences. When the flag
 * is true or absent, it clears the flag and calls fetchItems. fetchItems downloads the items, runs
 * a statement on the table, inserts the items and then rebuilds the grid through
 * loadItemsFromDatabase. If the fetch fails or is unsuccessful, the flag is set back to true so
 * the next onCreateView tries again. Every onCreateView also starts a version check whose reply
 * goes to VersionCallback.
 */
package com.pelrolio.malaysiatv.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import player.MalaysiaApi;
import adapter.ItemAdapter;
import player.app.core.config.GridConfig;
import player.app.core.database.DatabaseHelper;
import player.app.core.ui.home.HomeAdListener;
import player.app.core.ui.home.VersionCallback;

import b.e.a.a.a.g.o;

import com.pelrolio.malaysiatv.R;
import com.pelrolio.malaysiatv.model.Item;
import com.pelrolio.malaysiatv.model.ResponseModel;
import com.pelrolio.malaysiatv.model.VersionCheckItems;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends Fragment {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AdView adView;
    /**
     * Replaced by the server's list in fetchItems; loadItemsFromDatabase builds its own list
     * instead of reading this one.
     */
    public List<Item> items;
    public List<VersionCheckItems> versionItems;
    /**
     * Reassigned by each load, which opens a fresh handle and closes it in its finally block.
     */
    public SQLiteDatabase database;
    public DatabaseHelper dbHelper;
    /**
     * Set in onCreateView; the fetch callbacks write the first-run flag back through it.
     */
    public SharedPreferences prefs;
    public String unusedText1;
    public String unusedText2;
    public String unusedText3;

    static {
        StringDecoder.decode(-17095837156551L);
    }

    /**
     * Static and public, taking the fragment explicitly. Unlike GlobalFragment, it catches and
     * logs any exception, so a failed read still ends with the grid showing the rows read so far,
     * possibly none.
     */
    @SuppressLint("Range")
    public static void loadItemsFromDatabase(HomeFragment fragment) {
        List<Item> items = new ArrayList<>();
        Cursor cursor = null;

        try {
            // getActivity needs the fragment to be attached; the fetch callback checks isAdded
            // before calling here.
            fragment.dbHelper = new DatabaseHelper(fragment.getActivity());
            fragment.database = fragment.dbHelper.getWritableDatabase();

            String selectQuery = StringDecoder.decode(-16679225328839L);
            cursor = fragment.dbHelper.query(selectQuery);

            // An empty result leaves the list empty, and the grid is then cleared rather than left
            // unchanged.
            while (cursor.moveToNext()) {
                String itemId = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_ITEM_ID));
                String title = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_TITLE));
                String itemType = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_ITEM_TYPE));
                String link = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_LINK));
                String imageSrc = cursor.getString(cursor.getColumnIndex(DatabaseHelper.COL_IMAGE_SRC));

                Item item = new Item(itemId, title, itemType, link, imageSrc);
                items.add(item);
            }
        } catch (Exception e) {
            Log.e(StringDecoder.decode(-16696405198023L), StringDecoder.decode(-16752239772871L), e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            fragment.database.close();
            // Runs after the handles close; the values are already copied into Items, so the
            // closed cursor is no longer needed.
            fragment.setupRecyclerView(items);
        }
    }

    /**
     * Shows the spinner, then requests items asynchronously. Retrofit delivers these callbacks on
     * the Android main thread, so they may touch views directly. The items are stored through the
     * application's context, as the fragment may have left its activity when they arrive.
     */
    public final void fetchItems() {

        progressBar.setVisibility(View.VISIBLE);

        // The base URL comes from the server_url string resource, and Retrofit throws if it does
        // not end in "/". Gson turns the JSON body into a ResponseModel.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MalaysiaApi api = retrofit.create(MalaysiaApi.class);

        Call<ResponseModel> call = api.getItems();
        Context context = requireContext().getApplicationContext();

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                // isSuccessful means an HTTP status from 200 to 299. A 404 or a 500 takes the else
                // branch, which only re-arms the first-run flag.
                if (response.isSuccessful()) {
                    // A successful response is expected to carry a body with a non-null item list,
                    // since size() is read next.
                    items = response.body().getItems();

                    Log.d(StringDecoder.decode(-13410755216583L), StringDecoder.decode(-13466589791431L) + items.size());

                    dbHelper = new DatabaseHelper(context);
                    SQLiteDatabase database = dbHelper.getWritableDatabase();

                    try {
                        // Runs a statement formed by appending DatabaseHelper.TABLE_NAME to a
                        // decoded prefix, before insertItems writes the downloaded items.
                        dbHelper.getWritableDatabase().execSQL(StringDecoder.decode(-3377711613127L) + DatabaseHelper.TABLE_NAME);
                        Log.d(StringDecoder.decode(-3433546187975L), StringDecoder.decode(-3493675730119L));
                        dbHelper.insertItems(items);
                    }
                    finally {
                        database.close();
                        progressBar.setVisibility(View.GONE);
                        // If the user has left this screen, the table is still updated, but no
                        // grid is built.
                        if (isAdded()) loadItemsFromDatabase(HomeFragment.this);
                    }
                }
                else {
                    // Sets the first-run flag back to true so the next onCreateView retries the
                    // download. apply writes it asynchronously.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(StringDecoder.decode(-16232548730055L), true);
                    editor.apply();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable throwable) {
                Log.e(StringDecoder.decode(-13552489137351L), StringDecoder.decode(-13608323712199L) + throwable.getMessage());
                // Retrofit calls onFailure for network errors and for bodies Gson cannot parse.
                // Both get the same retry arrangement as an unsuccessful status.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(StringDecoder.decode(-16232548730055L), true);
                editor.apply();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    public final void setupRecyclerView(List<Item> items) {
        ItemAdapter adapter = new ItemAdapter(getActivity(), items);
        // The only difference from the global grid is the column count,
        // GridConfig.HOME_SPAN_COUNT. recyclerView must already be set by onCreateView.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), GridConfig.HOME_SPAN_COUNT));
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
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

        // The container is looked up in the activity rather than in this fragment's view, which is
        // why onDestroyView must detach the banner itself.
        LinearLayout llBannerContainerHome = requireActivity().findViewById(R.id.llBannerContainerHome);

        adView = new AdView(getActivity(), StringDecoder.decode(-16842434086087L), AdSize.BANNER_HEIGHT_50);
        llBannerContainerHome.addView(adView);

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new HomeAdListener(this)).build());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(StringDecoder.decode(-16052160103623L), StringDecoder.decode(-16107994678471L));
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.rvHome);

        // fetchItems below shows this bar, so it must be found and given its drawable before the
        // first-run check.
        progressBar = view.findViewById(R.id.skSpinKit);
        o spinKit = new o();
        progressBar.setIndeterminateDrawable(spinKit);

        prefs = getContext().getSharedPreferences(StringDecoder.decode(-16172419187911L), Context.MODE_PRIVATE);

        // The default of true means a fresh install with no stored flag downloads the items. The
        // flag is cleared before fetchItems, so another onCreateView while the request is pending
        // does not start a second one.
        boolean isFirstRun = prefs.getBoolean(StringDecoder.decode(-16232548730055L), true);
        if (isFirstRun) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(StringDecoder.decode(-16232548730055L), false);
            editor.apply();
            fetchItems();
        }

        // A separate Retrofit instance serves the version check, which runs on every onCreateView
        // whatever the first-run flag says. Its reply is handled by VersionCallback, which is
        // given this fragment.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MalaysiaApi api = retrofit.create(MalaysiaApi.class);
        api.checkVersion().enqueue(new VersionCallback(this));

        return view;
    }

}
