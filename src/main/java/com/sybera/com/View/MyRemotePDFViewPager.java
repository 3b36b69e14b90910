/*
 * PDF view pager that downloads a remote file into the app cache directory and relays download
 * progress, failure and success to a listener. Both constructors store the context and a listener
 * before calling init, since init reads the context. The callbacks, which this class receives as
 * the downloader's listener, forward to that stored listener. When built from XML, the URL comes
 * from the view attributes and the listener is a NullListener, so the callbacks go nowhere.
 */
package com.sybera.com.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sybera.com.Utils.FileUtil;

import es.voghdev.pdfviewpager.library.R;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

import java.io.File;

class MyRemotePDFViewPager extends RemotePDFViewPager {

    protected Context context;
    protected DownloadFile.Listener listener;

    public MyRemotePDFViewPager(Context context, String url, DownloadFile.Listener listener2) {
        super(context, url, listener2);
        this.context = context;
        this.listener = listener2;
        this.init(url);
    }

    private void init(String url) {
        DownloadFile downloadFile = new DownloadFileUrlConnectionImpl(this.context, new Handler(), this);
        // An empty or null URL starts no download.
        if(!TextUtils.isEmpty(url)) {
            // The target is the cache directory plus the file name FileUtil extracts from the URL.
            String destinationPath = (new File(this.context.getCacheDir(), FileUtil.extractFileNameFromURL(url))).getAbsolutePath();
            downloadFile.download(url, destinationPath);
        }

    }

    public MyRemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.listener = new NullListener();
        this.init(attrs);
    }

    private void init(AttributeSet attrs) {
        if(attrs != null) {
            TypedArray arr = this.context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
            // Index 1 of the PDFViewPager styleable holds the URL. Null or empty means no
            // download, and the array is recycled either way.
            String url = arr.getString(1);
            if(url != null && url.length() > 0) {
                this.init(url);
            }

            arr.recycle();
        }

    }

    @Override
    public void onFailure(Exception e) {
        this.listener.onFailure(e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        this.listener.onProgressUpdate(progress, total);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        this.listener.onSuccess(url, destinationPath);
    }

    /**
     * Every callback is empty, so it only keeps the forwarding methods from needing null checks.
     */
    public class NullListener implements DownloadFile.Listener {

        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onProgressUpdate(int progress, int total) {
        }

        @Override
        public void onSuccess(String url, String destinationPath) {
        }
    }
}
