/*
 * Keeps fetched items in one SQLite table of five text columns. The table is created on first open
 * and dropped and recreated on any version change. insertItems writes a whole list in a single
 * transaction, and query passes a raw select straight to the database. The table has no key, so
 * inserting the same item twice stores two rows.
 */
package player.app.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelrolio.malaysiatv.model.Item;

import java.util.List;

/**
 * Stores the fetched items in one table. The fragments read them back with their own select
 * statements through query.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "items.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "items";
    public static final String COL_ITEM_ID = "itemId";
    public static final String COL_TITLE = "title";
    public static final String COL_ITEM_TYPE = "itemType";
    public static final String COL_LINK = "link";
    public static final String COL_IMAGE_SRC = "imageSrc";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All five columns are TEXT with no constraints, so a null field, such as a missing
        // imageSrc, is stored as SQL NULL.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COL_ITEM_ID + " TEXT, " + COL_TITLE + " TEXT, "
                + COL_ITEM_TYPE + " TEXT, " + COL_LINK + " TEXT, " + COL_IMAGE_SRC + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored row instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Stores every item in one transaction, with the values bound.
     */
    public void insertItems(List<Item> items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Item item : items) {
                ContentValues values = new ContentValues();
                values.put(COL_ITEM_ID, item.getItemId());
                values.put(COL_TITLE, item.getTitle());
                values.put(COL_ITEM_TYPE, item.getItemType());
                values.put(COL_LINK, item.getLink());
                values.put(COL_IMAGE_SRC, item.getImageSrc());
                // Each row goes in under the open transaction, so none of them is committed until
                // endTransaction runs after the success mark.
                db.insert(TABLE_NAME, null, values);
            }
            // Without this mark, endTransaction rolls back. An exception from any insert or getter
            // therefore leaves the table as it was.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the given statement and returns its cursor; the caller closes both.
     */
    public Cursor query(String selectQuery) {
        // The statement runs as given, with no bound arguments. Opening the writable database here
        // also creates the table on first use.
        return getWritableDatabase().rawQuery(selectQuery, null);
    }
}
