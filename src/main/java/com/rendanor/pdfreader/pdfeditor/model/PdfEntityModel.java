/*
 * Holds one PDF's name, path, size in bytes and last-modified time in milliseconds. The values are
 * read from a File when the object is built, or set field by field, as the repository does from
 * its rows. Being Serializable lets it travel in an Intent extra.
 */
package com.rendanor.pdfreader.pdfeditor.model;

import java.io.File;
import java.io.Serializable;

/**
 * A PDF file as the lists show it. Travels as the SEND_FILE_PDF extra; date is the last
 * modification in milliseconds.
 */
public class PdfEntityModel implements Serializable {
    private String name;
    private String path;
    private long size;
    private long date;

    public PdfEntityModel() {
    }

    /**
     * The values are read once here and do not follow later changes on disk. For a missing file,
     * java.io.File gives 0 for both length and lastModified.
     */
    public PdfEntityModel(File file) {
        this.name = file.getName();
        this.path = file.getPath();
        this.size = file.length();
        this.date = file.lastModified();
    }

    /**
     * A new File is built from path on every call, so after setPath it points to the new location.
     */
    public File getFile() {
        return new File(path);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
