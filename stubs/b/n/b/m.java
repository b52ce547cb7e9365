package b.n.b;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Stands for AndroidX Fragment under its shrunk name; t_2 is the manager it sits in. */
public class m extends Fragment {
    public c0 t_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        t_2 = new c0(getParentFragmentManager());
    }

    /** requireActivity */
    public final FragmentActivity M0() {
        return requireActivity();
    }
}
