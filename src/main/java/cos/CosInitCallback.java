package cos;

/**
 * Told when the upload manager ({@link com.torteren.secondmoveliveproject.utils.UploadManager})
 * is ready to upload ({@link #initSucess()}) or could not get ready ({@link #initFail()}).
 * Screens override what they need; both do nothing by default.
 */
public abstract class CosInitCallback {

    public void initSucess() {
    }

    public void initFail() {
    }
}
