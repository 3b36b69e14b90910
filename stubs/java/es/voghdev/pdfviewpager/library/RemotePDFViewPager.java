// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): a ViewPager for a PDF that is downloaded first.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Pager that receives the download events of its PDF (DownloadFile.Listener) and passes them on to
 * the listener given at construction. The download itself is started by the owner (the app's
 * subclass starts it with DownloadFileUrlConnectionImpl); once it succeeds the owner sets an adapter
 * over the downloaded file.
 */
public class RemotePDFViewPager extends ViewPager implements DownloadFile.Listener {

    private DownloadFile.Listener forward;

    /**
     * pdfUrl is unused: unlike the library, this constructor starts no download of it.
     */
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.forward = listener;
    }

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        if (forward != null) {
            forward.onSuccess(url, destinationPath);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (forward != null) {
            forward.onFailure(e);
        }
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        if (forward != null) {
            forward.onProgressUpdate(progress, total);
        }
    }
}
