package player.app.core.ui.home;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelrolio.malaysiatv.R;
import com.pelrolio.malaysiatv.model.ResponseModel;
import com.pelrolio.malaysiatv.model.VersionCheckItems;
import com.pelrolio.malaysiatv.ui.home.HomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ClickCounter;

/**
 * Takes the server's version record: the ad frequency, the emergency pop-up, and whether the items
 * must be fetched again or the stored ones shown. A non-2xx answer or a failure shows the stored
 * items. Nothing is done once the fragment has left its activity.
 */
public class VersionCallback implements Callback<ResponseModel> {
    public static final String KEY_FILE_VERSION = "fileVersion";
    public static final String YES = "yes";

    public final HomeFragment fragment;

    public VersionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
        if (!fragment.isAdded()) return;
        if (!response.isSuccessful()) {
            HomeFragment.loadItemsFromDatabase(fragment);
            return;
        }
        fragment.versionItems = response.body().getVersionCheckItems();
        VersionCheckItems version = fragment.versionItems.get(0);

        try {
            int adFrequency = Integer.parseInt(version.getAdFrequency());
            if (adFrequency > 0) ClickCounter.clickInterval = adFrequency;
        } catch (NumberFormatException ignored) {
            // The interval stays as it was
        }

        if (YES.equalsIgnoreCase(version.getShowEmergencyPopUp())) showEmergencyPopUp(version);

        String storedVersion = fragment.prefs.getString(KEY_FILE_VERSION, null);
        if (storedVersion == null) {
            // First run: its fetch is already under way
            fragment.prefs.edit().putString(KEY_FILE_VERSION, version.getFileVersion()).apply();
        } else if (!storedVersion.equals(version.getFileVersion())) {
            fragment.prefs.edit().putString(KEY_FILE_VERSION, version.getFileVersion()).apply();
            fragment.fetchItems();
        } else {
            HomeFragment.loadItemsFromDatabase(fragment);
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable throwable) {
        if (!fragment.isAdded()) return;
        HomeFragment.loadItemsFromDatabase(fragment);
    }

    /**
     * Its button opens the backup app's link and leaves the dialog up; only a record that allows
     * skipping lets it be dismissed.
     */
    public final void showEmergencyPopUp(VersionCheckItems version) {
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.notice)
                .setMessage(version.getEmergencyPopUpText())
                .setPositiveButton(R.string.open, null)
                .setCancelable(YES.equalsIgnoreCase(version.getEmergencyPopUpSkipAllowed()))
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> fragment.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(version.getBackUpAppLink()))));
    }
}
