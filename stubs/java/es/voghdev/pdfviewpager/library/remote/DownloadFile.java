// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): a file download with progress.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
