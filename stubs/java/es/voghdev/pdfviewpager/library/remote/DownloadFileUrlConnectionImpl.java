// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): download over HttpURLConnection.
package es.voghdev.pdfviewpager.library.remote;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL to a file on a background thread; progress, success and failure are posted to the
 * listener through the given Handler.
 */
public class DownloadFileUrlConnectionImpl implements DownloadFile {

    private static final int TIMEOUT_MS = 30000;
    private static final int MAX_REDIRECTS = 5;

    private final Context context;
    private final Handler uiThread;
    private final Listener listener;

    public DownloadFileUrlConnectionImpl(Context context, Handler uiThread, Listener listener) {
        this.context = context;
        this.uiThread = uiThread;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String destinationPath) {
        new Thread(() -> {
            try {
                File destination = new File(destinationPath);
                File parent = destination.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                HttpURLConnection connection = open(url);
                try {
                    int total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final int progress = done;
                            uiThread.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                uiThread.post(() -> listener.onSuccess(url, destinationPath));
            } catch (IOException | RuntimeException e) {
                uiThread.post(() -> listener.onFailure(e));
            }
        }, "pdf-download").start();
    }

    /** Opens the URL, following redirects (also between http and https). */
    private HttpURLConnection open(String url) throws IOException {
        String current = url;
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                current = new URL(new URL(current), connection.getHeaderField("Location")).toString();
                connection.disconnect();
                continue;
            }
            if (code >= 400) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + current);
            }
            return connection;
        }
        throw new IOException("Too many redirects for " + url);
    }
}
