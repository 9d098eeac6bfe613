package com.rendanor.pdfreader.pdfeditor.model;

/**
 * An entry of a PDF's outline: its title and its 1-based page.
 */
public class BookMarkModel {
    private String name;
    private int page;

    public BookMarkModel(String name, int page) {
        this.name = name;
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }
}
