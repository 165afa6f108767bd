/*
 * Callback for upload progress, with NO_OP as a default that ignores every report.
 */
package app.http.progress;

public interface ProgressListener {
    ProgressListener NO_OP = new ProgressListener() {
        @Override
        public void onProgress(long bytesRead, int percent) {

        }
    };

    void onProgress(long bytesWritten, int percent);
}
