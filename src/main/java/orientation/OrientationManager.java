/*
 * Holds orientation-tracking state for a Context: the last known orientation (starting as
 * PORTRAIT), a rotation value, two timestamps and listener slots. The constructor only stores the
 * context.
 */
package orientation;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationManager {

    public enum CurrentOrientation {
        PORTRAIT, REVERSE_PORTRAIT, LANDSCAPE, REVERSE_LANDSCAPE;
    }

    public OrientationEventListener orientationListener;
    public OrientationListener listener;
    public long lastChangeMillis = 0;
    public long lastUpdateMillis = 0;
    public CurrentOrientation orientation = CurrentOrientation.PORTRAIT;
    public int currentRotation = 1;
    public Context context;

    public OrientationManager(Context context) {
        this.context = context;
    }

    public interface OrientationListener {
    }
}
