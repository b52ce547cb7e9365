package b.n.b;

import androidx.fragment.app.FragmentManager;

/** Stands for AndroidX FragmentManager under its shrunk name; hands on to the real one. */
public class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag */
    public m I(String tag) {
        return (m) manager.findFragmentByTag(tag);
    }
}
