/*
 * Holds the current data download status in a lazily created process-wide instance that the
 * download and URL array callbacks share, and logs a given status on request.
 */
package app.consent;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublisherssdk.Logger.OTLogger;

public class DownloadStatusTracker {
    public String stage = "OTDataDownloadStage";
    public static DownloadStatusTracker instance = null;
    public DownloadStatus downloadStatus;

    /**
     * Until a caller sets a status, readers see status -1 with completion code -1 and an UNDEFINED
     * message.
     */
    public DownloadStatusTracker() {
        downloadStatus = new DownloadStatus(
                new DownloadCompleteStatus(
                        -1,
                        "Download Status: UNDEFINED"),
                -1);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DownloadStatusTracker getInstance() {
        if (instance == null) {
            instance = new DownloadStatusTracker();
        }
        return instance;
    }

    public final void logStatus(String methodName, DownloadStatus ds) {
        // A null status is logged as such rather than read.
        if (ds!=null){
            OTLogger.b(stage,
                    " methdod = + "+methodName+
                            " DownloadStatus = " + ds.getDownloadStatus() +
                            " Download complete Status = "
                            + ds.getDownloadCompleteStatus() +
                            " message = " + ds.getMessage());
        }else{
            OTLogger.b(stage,"getDownloadStatus = downloadStatus is null");
        }
    }
}
