package b.j.b;

import androidx.core.app.ActivityCompat;

/** Stands for AndroidX ActivityCompat under its shrunk name. */
public class a_2 {
    /** OnRequestPermissionsResultCallback */
    public interface b_2 extends ActivityCompat.OnRequestPermissionsResultCallback {
    }
}
