/*
 * Writes multipart/form-data request bodies onto an HttpURLConnection. The static SendPicture
 * streams one file under the field name "file". An instance instead collects MultipartItem parts
 * through AddPart, and Send writes each part with MultipartItem.print using one shared boundary.
 * Both paths set the Content-Type (carrying the boundary) and Keep-Alive headers before
 * getOutputStream, because a connection accepts no request properties once it is connected. The
 * PrintWriter and the raw stream write to the same output, so the text must be flushed before raw
 * bytes go out.
 */
package com.selnenia.ccm.httputils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MultipartHelper {
    private List<MultipartItem> parts;
    
    /**
     * The list is created on the first part. Parts keep insertion order, which is the order Send
     * writes them.
     */
    public void AddPart(MultipartItem p){
        if ( parts == null )
            parts = new ArrayList<MultipartItem>();
        parts.add(p);
    }
    
    public static void SendPicture(File uploadFile, HttpURLConnection conn) throws IOException{
        // The boundary comes from the current time, e.g. 12345 ms gives ===12345===. It opens each
        // part with two hyphens in front and closes the body with two hyphens on both sides.
        String boundary = "===" + System.currentTimeMillis() + "===";
        
        // Set the headers for this request.
        conn.setRequestProperty(CCMHttpClient.kContentType, "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty(CCMHttpClient.kConnection, "Keep-Alive");
        
        OutputStream outputStream = conn.getOutputStream();
        // Autoflush only applies to println, printf and format, not append, which is why the code
        // flushes explicitly.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);

        
        String fieldName = "file";
        String fileName = uploadFile.getName();

        writer.append(MultipartItem.twoHyphens + boundary).append(MultipartItem.crlf); 
        writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"").append(
                                                MultipartItem.crlf);
        // The content type is guessed from the file name's extension.
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(
                                                                fileName)).append(MultipartItem.crlf);
        writer.append("Content-Transfer-Encoding: binary").append(MultipartItem.crlf);
        writer.append(MultipartItem.crlf);
        // This flush pushes the part headers out before the file bytes are written straight to
        // outputStream; without it the bytes could land ahead of the headers.
        writer.flush();
        // Send binary file.

        FileInputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead = -1;
            // Copies the file in 4096-byte chunks; the finally block closes the file even when a
            // write throws.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
        }

        writer.append(MultipartItem.crlf).flush(); // CRLF is important! It indicates end of boundary.

        // End of multipart/form-data.
        writer.append(MultipartItem.twoHyphens + boundary + MultipartItem.twoHyphens).append(MultipartItem.crlf);
        // Closing the writer also closes the connection's output stream, which ends the request
        // body.
        writer.close();
    }

    public void Send(HttpURLConnection conn) throws IOException{
        String boundary = "===" + System.currentTimeMillis() + "===";
        
        // Set the headers for this request.
        conn.setRequestProperty(CCMHttpClient.kContentType, "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty(CCMHttpClient.kConnection, "Keep-Alive");
        
        OutputStream outputStream = conn.getOutputStream();
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        
        // With no parts added, the headers are set and the stream is opened, but no body is
        // written.
        if(parts == null) return;
        
        // Send normal param.
        for ( MultipartItem mpi : parts)
            mpi.print(boundary, writer, outputStream);

        // End of multipart/form-data.
        writer.append(MultipartItem.twoHyphens + boundary + MultipartItem.twoHyphens).append(MultipartItem.crlf);
        // Closing the writer closes the underlying output stream after the final boundary.
        writer.close();
    }
}
