package com.rendanor.pdfreader.pdfeditor.ui.dialog;

/**
 * A single-method callback that FeedbackDialog runs after closing, from either button.
 */
public interface ExitAppCallBack {
    void exitApp();
}
