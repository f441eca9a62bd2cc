/*
 * Creates files in the internal files directory of the held Context, and copies an input stream
 * into a file in fixed-size chunks.
 */
package com.ralmedor.connect.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class FileUtils {

    public Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    public File createFile(String fileName) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        // The result of createNewFile is ignored, so an existing file is returned unchanged.
        file.createNewFile();
        return file;
    }

    public File streamToFile(File file, InputStream inputStream) throws IOException {
        final int bufferSize = 1024 * 1024;  // 1 MiB
        // Opening the output truncates any existing content. Reading stops when read returns -1 or
        // 0, and the input stream is left open for the caller.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[bufferSize];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            fileOutputStream.close();
        }
        return file;
    }

    @NotNull
    public File getFilesDir() {
        return context.getFilesDir();
    }
}
