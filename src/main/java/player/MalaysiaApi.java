package player;

import com.pelrolio.malaysiatv.model.ResponseModel;

/**
 * Both calls read JSON files at fixed relative paths and take no parameters.
 */
public interface MalaysiaApi {
    @k.j0.d_2("fileVersionMalaysiaGold.json")
    k.d_2<ResponseModel> fetchFileVersion();

    @k.j0.d_2("dataFileMalaysiaGold.json")
    k.d_2<ResponseModel> fetchData();

}
