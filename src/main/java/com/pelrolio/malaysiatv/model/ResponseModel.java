package com.pelrolio.malaysiatv.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The body of both server files: the data file fills items, the version file versionCheckItems.
 * The field names are the JSON keys.
 *
 * @noinspection unused
 */
@Keep
public class ResponseModel {

    public List<Item> items;
    public List<VersionCheckItems> versionCheckItems;

    public List<Item> getItems() {
        return items;
    }

    public List<VersionCheckItems> getVersionCheckItems() {
        return versionCheckItems;
    }

}
