package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * Stand-in for EasyImage's Callbacks (com.github.jkwiecien:EasyImage 1.3.x, not served by the
 * registry): what EasyImage.handleActivityResult reports for one of its own picks.
 */
public interface Callbacks {
    void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    void onCanceled(EasyImage.ImageSource source, int type);
}
