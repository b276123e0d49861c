package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BlurView (eightbitlab.com.blurview, com.eightbitlab:blurview 1.6.x, not served by
 * the registry). The app only lays it out as a container (a data-binding field) and never sets up
 * a blur source, so, as with the library when not set up, it draws its children and no blur.
 */
public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
