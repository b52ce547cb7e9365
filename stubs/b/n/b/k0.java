package b.n.b;

import androidx.fragment.app.FragmentTransaction;

/** Stands for AndroidX FragmentTransaction under its shrunk name; hands on to a real one. */
public class k0 {
    public final FragmentTransaction transaction;

    public k0(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** addToBackStack */
    public k0 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit */
    public int d() {
        return transaction.commit();
    }

    /** The add operation (opcmd 1); container 0 adds a fragment without a view. */
    public k0 f(int containerViewId, m fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** replace */
    public k0 g(int containerViewId, m fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** remove */
    public k0 o(m fragment) {
        transaction.remove(fragment);
        return this;
    }
}
