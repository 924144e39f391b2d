package format;

/**
 * Result of a format conversion, delivered on the main thread.
 */
public interface FormatCallback {

    /**
     * Percent done, 0 to 100.
     */
    void onProgress(int progress);

    /**
     * The converted file, in the app's cache dir.
     */
    void onSuccess(String endPath);

    /**
     * Ends a conversion with no output file; msg describes the failure.
     */
    void onFail(String msg);
}
