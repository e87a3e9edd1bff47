package com.selnenia.ccm.httputils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLConnection;

/**
 * One form-data part of a MultipartHelper body: a text field or a file.
 */
public class MultipartItem {
    public static final String crlf = "\r\n";
    public static final String twoHyphens = "--";

    private String name;
    private String value;
    private File file;

    public MultipartItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public MultipartItem(String name, File file) {
        this.name = name;
        this.file = file;
    }

    /**
     * Writes the boundary line, the part headers and the content, closed by a CRLF. File bytes go
     * straight to out, after the headers are flushed.
     */
    public void print(String boundary, PrintWriter writer, OutputStream out) throws IOException {
        writer.append(twoHyphens + boundary).append(crlf);
        if (file == null) {
            writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(crlf);
            writer.append("Content-Type: text/plain; charset=UTF-8").append(crlf);
            writer.append(crlf);
            writer.append(value).append(crlf);
            writer.flush();
            return;
        }
        String fileName = file.getName();
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"").append(crlf);
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append(crlf);
        writer.append("Content-Transfer-Encoding: binary").append(crlf);
        writer.append(crlf);
        writer.flush();

        FileInputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();
        } finally {
            in.close();
        }

        writer.append(crlf);
        writer.flush();
    }
}
