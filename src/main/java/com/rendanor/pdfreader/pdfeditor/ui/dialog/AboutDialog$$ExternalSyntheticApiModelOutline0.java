/*
 * Declares an empty final class that has no fields, methods or nested types.
 */
package com.rendanor.pdfreader.pdfeditor.ui.dialog;

public final /* synthetic */ class AboutDialog$$ExternalSyntheticApiModelOutline0 {
}
