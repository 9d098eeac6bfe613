/*
 * Keeps the favourite PDFs in one SQLite table keyed by file path, through a single helper per
 * application context. Callers get the helper from getInstance, then add, test, list, re-point or
 * delete rows by path. Each call opens the database on demand through getWritableDatabase or
 * getReadableDatabase. Because path is the primary key, a file has at most one row, and adding the
 * same path again replaces that row.
 */
package com.rendanor.pdfreader.pdfeditor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rendanor.pdfreader.pdfeditor.model.PdfEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite files, kept in SQLite by their path.
 */
public class PdfRepository extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";
    /**
     * Shared helper. It is replaced whenever getInstance receives a context whose application
     * context is a different object.
     */
    private static PdfRepository instance;
    private final Context appContext;

    private PdfRepository(Context appContext) {
        super(appContext, "pdf_reader.db", null, 1);
        this.appContext = appContext;
    }

    /** One store for the running application. */
    public static synchronized PdfRepository getInstance(Context context) {
        // The comparison is by identity, so a new Application object, as a fresh Robolectric test
        // creates, gets a new helper on the same database file.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PdfRepository(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matches the projection in getListFavorite. date holds last-modified
        // milliseconds and drives the newest-first order.
        db.execSQL("CREATE TABLE " + TABLE + " (path TEXT PRIMARY KEY, name TEXT, size INTEGER, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFavorite(PdfEntityModel model) {
        ContentValues values = new ContentValues();
        values.put("path", model.getPath());
        values.put("name", model.getName());
        values.put("size", model.getSize());
        values.put("date", model.getDate());
        // CONFLICT_REPLACE makes a second add of the same path overwrite name, size and date
        // instead of failing. For example, adding report.pdf twice leaves one row holding the
        // second call's values.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean isFavorite(String path) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "path = ?", new String[]{path}, null, null, null)) {
            // moveToFirst is true only when at least one row has this path. The try-with-resources
            // block closes the cursor on both return paths.
            return cursor.moveToFirst();
        }
    }

    /** The favourites, the newest file first. */
    public List<PdfEntityModel> getListFavorite() {
        List<PdfEntityModel> list = new ArrayList<>();
        // The fixed projection makes the column indexes 0 to 3 below mean path, name, size and
        // date.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"path", "name", "size", "date"}, null, null, null, null, "date DESC")) {
            while (cursor.moveToNext()) {
                PdfEntityModel model = new PdfEntityModel();
                model.setPath(cursor.getString(0));
                model.setName(cursor.getString(1));
                model.setSize(cursor.getLong(2));
                model.setDate(cursor.getLong(3));
                list.add(model);
            }
        }
        return list;
    }

    /** A renamed file keeps its place among the favourites. */
    public void updatePath(String oldPath, String newPath, String newName) {
        ContentValues values = new ContentValues();
        values.put("path", newPath);
        values.put("name", newName);
        // Only path and name change, so size and date keep their old values. If no row has
        // oldPath, the update affects zero rows and nothing happens.
        getWritableDatabase().update(TABLE, values, "path = ?", new String[]{oldPath});
    }

    public void deleteFileById(String path) {
        // Deleting a path that is not stored affects zero rows and is not an error.
        getWritableDatabase().delete(TABLE, "path = ?", new String[]{path});
    }
}
