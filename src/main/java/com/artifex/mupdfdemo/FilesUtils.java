/*
 * Finds PDF files in the public Downloads and Documents folders and hands each one to the Android
 * media scanner, and copies the content behind a Uri into a temporary file that carries the
 * source's display name. checkFolderSystem feeds each fixed folder to scanAllFile, which filters
 * by getFileExt and calls scanFile. from resolves the name through getFileName and splitFileName,
 * creates a temp file, gives it that name with the private rename, then streams the bytes through
 * copy. The public rename lets callers rename a PDF within its own folder.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FilesUtils {

    /**
     * Both public folder paths are resolved once, when the class is loaded, not on each scan.
     */
    private static String[] arrFolderSystem = {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()};

    private static ArrayList localArrayList = new ArrayList();

    public static void scanAllFile(Context context, String path) {
        //this code will get all files in a folder.
        try {
            File f = new File(path);
            // listFiles returns null when the path is not a readable directory; the loop then
            // throws, the catch below takes it, and nothing in that folder is scanned.
            File[] files = f.listFiles();
            for (File inFile : files) {
                if (inFile.isFile()) {
                    String extension = getFileExt(inFile.getPath());
                    // The match is case-sensitive, so "A.PDF" gives ".PDF" and is skipped.
                    if (extension.equals(".pdf")) {
                        scanFile(context, inFile.getPath());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkFolderSystem(Context context) {
        for (String fileSystem : arrFolderSystem) {
            scanAllFile(context, fileSystem);
        }
    }

    public static String getFileExt(String fileName) {
        int start = fileName.lastIndexOf('.');
        int end = fileName.length();
        // The result includes the dot, e.g. ".pdf"; a name without a dot has none.
        return start == -1 ? "" : fileName.substring(start, end);
    }

    public static void scanFile(Context context, String path) {
        // The scan runs asynchronously and its completion callback ignores the result, so this
        // returns before the file is indexed.
        MediaScannerConnection.scanFile(context, new String[]{path.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        String fileName = getFileName(context, uri);
        String[] splitName = splitFileName(fileName);
        // createTempFile needs a prefix of at least three characters, so a shorter name is padded
        // with "_", and adds random digits: "report.pdf" becomes something like "report1234.pdf"
        // before it is renamed back to "report.pdf".
        File tempFile = File.createTempFile(splitName[0].length() < 3 ? splitName[0] + "___" : splitName[0], splitName[1]);
        // The random digits are dropped here, and an existing file with the same name in the temp
        // folder is deleted to make room.
        tempFile = rename(tempFile, fileName);
        tempFile.deleteOnExit();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (inputStream != null) {
                copy(inputStream, out);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (out != null) {
                out.close();
            }
        }
        return tempFile;
    }

    /**
     * The split is at the last dot: "a.b.pdf" gives {"a.b", ".pdf"}, and "readme" gives {"readme",
     * ""}.
     */
    private static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }

        return new String[]{name, extension};
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Only content Uris are queried for a display name; any other scheme, or a failed query,
        // falls back to the Uri's path.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
        }
        // Keeps only the last path segment: "/storage/x/report.pdf" becomes "report.pdf".
        int cut = result.lastIndexOf(File.separator);
        if (cut != -1) {
            result = result.substring(cut + 1);
        }
        return result;
    }

    /**
     * Renames the file within its folder to newName, keeping the .pdf extension (added when the
     * name lacks it). Another file is never overwritten: the old file is returned when the rename
     * fails.
     */
    public static File rename(Context context, File file, String newName) {
        if (!newName.toLowerCase().endsWith(".pdf")) {
            newName = newName + ".pdf";
        }
        File newFile = new File(file.getParentFile(), newName);
        // A name containing a separator, such as "sub/a.pdf", resolves to a different parent, so
        // the rename is refused and the original file is returned.
        if (!file.getParentFile().equals(newFile.getParentFile()) || newFile.exists()
                || !file.renameTo(newFile)) {
            return file;
        }
        return newFile;
    }

    private static File rename(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        try {
            // Comparing canonical parents rejects names that resolve outside the folder, such as
            // "../x.pdf"; an IOException while resolving also keeps the original file.
            if (!file.getCanonicalFile().getParentFile().equals(newFile.getCanonicalFile().getParentFile())) {
                return file;
            }
        } catch (IOException e) {
            return file;
        }
        if (!newFile.equals(file)) {
            // The existing target is deleted first so that renameTo can take its place.
            if (newFile.exists() && newFile.delete()) {
                Log.d("FileUtil", "Delete old " + newName + " file");
            }
            if (file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to " + newName);
            }
        }
        return newFile;
    }

    private static long copy(InputStream source, OutputStream output)
            throws IOException {
        long count = 0;
        int n = 0;
        // The buffer holds 4 * 1024 * 5 = 20480 bytes, so a 50000-byte source is read in at least
        // three chunks.
        byte[] buffer = new byte[4 * 1024 * 5];
        // read returns -1 at end of stream; each chunk is written before the next read, and count
        // totals the bytes written.
        while (-1 != (n = source.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
