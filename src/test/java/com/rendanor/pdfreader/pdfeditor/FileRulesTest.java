/*
 * Checks two file helpers on plain files in the app's files folder: renaming a PDF, and writing a
 * byte count as text. The rename checks are chained, so each call works on the file the previous
 * call returned.
 */
package com.rendanor.pdfreader.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.artifex.mupdfdemo.FilesUtils;
import com.rendanor.pdfreader.pdfeditor.config.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class FileRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void renameKeepsThePdfExtensionStaysInItsFolderAndNeverOverwrites() throws IOException {
        File folder = context.getFilesDir();
        File file = new File(folder, "a.pdf");
        file.createNewFile();
        // A bare name gets .pdf added, so "b" gives b.pdf in the same folder.
        file = FilesUtils.rename(context, file, "b");
        assertEquals(new File(folder, "b.pdf"), file);
        assertEquals(new File(folder, "c.pdf"), file = FilesUtils.rename(context, file, "c.pdf"));

        File taken = new File(folder, "taken.pdf");
        try (FileOutputStream out = new FileOutputStream(taken)) {
            out.write(7);
        }
        // taken.pdf already exists, so rename returns the file unchanged, and taken.pdf keeps its
        // one byte.
        assertEquals(file, FilesUtils.rename(context, file, "taken"));
        assertEquals(1, taken.length());
        // A name that reaches into the parent folder is refused the same way: the old file comes
        // back and still exists.
        assertEquals(file, FilesUtils.rename(context, file, "../out"));
        assertTrue(file.exists());
    }

    @Test
    public void sizesReadAsBytesKilobytesOrMegabytes() {
        // 1023 is the largest count still shown in bytes. 1536 × 1024 is 1.5 × 1048576, so it
        // reads "1.5 MB".
        assertEquals("1023 B", AppUtils.getFileLength(1023));
        assertEquals("1.0 KB", AppUtils.getFileLength(1024));
        assertEquals("1.5 MB", AppUtils.getFileLength(1536 * 1024));
    }
}
