/*
 * Shows a book file as UTF-8 text in a scrolling TextView, reading the whole file at once from the
 * path in the BookPathName extra.
 */
package com.torbedor.iReader.read.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Activity_BookBrowser_TXT extends Activity {
    public static boolean isOpeningReader = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared as soon as the reader is created; the tests see it set by the handler that opens
        // a book.
        isOpeningReader = false;
        try {
            TextView textView = new TextView(this);
            // A missing BookPathName extra gives a null path, and new File then throws, so the
            // catch below finishes the reader in that case too.
            textView.setText(new String(Files.readAllBytes(new File(getIntent().getStringExtra("BookPathName")).toPath()),
                    StandardCharsets.UTF_8));
            ScrollView scrollView = new ScrollView(this);
            scrollView.addView(textView);
            setContentView(scrollView);
        } catch (Exception ex) {
            // 无法读取的文件
            finish();
        }
    }
}
