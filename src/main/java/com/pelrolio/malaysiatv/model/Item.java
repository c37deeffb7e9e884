/*
 * A plain holder for one catalogue entry with five string fields. The fragments build one from
 * each database row, and Gson fills them from the server reply in HomeFragment.fetchItems. @Keep
 * stops code shrinking from renaming the fields that Gson matches by name. The public fields and
 * the getters and setters read and write the same values.
 */
package com.pelrolio.malaysiatv.model;

import androidx.annotation.Keep;

/**
 * @noinspection unused
 */
@Keep
public class Item {

    public String itemId;
    public String title;
    public String itemType;
    public String link;
    public String imageSrc;

    /**
     * Arguments go in the order the fragments read columns: id, title, type, link, image source.
     * Each is stored as given, nulls included.
     */
    public Item(String itemId, String title, String itemType, String link, String imageSrc) {
        this.itemId = itemId;
        this.title = title;
        this.itemType = itemType;
        this.link = link;
        this.imageSrc = imageSrc;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
