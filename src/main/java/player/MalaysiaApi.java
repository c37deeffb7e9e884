/*
 * Declares two Retrofit GET calls, each fetching a JSON file relative to the configured base URL
 * and parsing it into a ResponseModel.
 */
package player;

import com.pelrolio.malaysiatv.model.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MalaysiaApi {
    @GET("fileVersionMalaysiaGold.json")
    Call<ResponseModel> checkVersion();

    @GET("dataFileMalaysiaGold.json")
    Call<ResponseModel> getItems();

}
