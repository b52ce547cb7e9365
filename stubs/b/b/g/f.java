package b.b.g;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** Stands for AndroidX SupportMenuInflater under its shrunk name. */
public class f extends SupportMenuInflater {
    public f(Context context) {
        super(context);
    }
}
