package b.n.b;

/** Stands for AndroidX BackStackRecord under its shrunk name: a transaction on a FragmentManager. */
public class a_2 extends k0 {
    public a_2(c0 manager) {
        super(manager.manager.beginTransaction());
    }
}
