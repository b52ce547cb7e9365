package b.q;

import androidx.lifecycle.ProcessLifecycleOwner;

/** Stands for AndroidX ProcessLifecycleOwner under its shrunk name: k the instance, h its lifecycle. */
public class r {
    public static final r k = new r();
    public final e h = new e(ProcessLifecycleOwner.get().getLifecycle());
}
