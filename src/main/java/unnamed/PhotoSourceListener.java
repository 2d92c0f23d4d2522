package unnamed;

/**
 * Where the composer's image or video comes from: the picker or the camera.
 */
public interface PhotoSourceListener {
    void openGallery();

    void openCamera();

    void openVideoGallery();

    void openVideoCamera();
}
