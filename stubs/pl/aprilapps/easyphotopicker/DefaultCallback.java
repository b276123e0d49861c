package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage's DefaultCallback (com.github.jkwiecien:EasyImage 1.3.x, not served by
 * the registry): Callbacks where a cancelled pick needs no handling.
 */
public abstract class DefaultCallback implements Callbacks {
    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
