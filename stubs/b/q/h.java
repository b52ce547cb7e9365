package b.q;

/** Stands for AndroidX LifecycleObserver under its shrunk name. */
public interface h {
}
