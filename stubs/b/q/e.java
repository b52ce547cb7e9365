package b.q;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.lang.reflect.Method;

/** Stands for AndroidX Lifecycle under its shrunk name; hands on to a real one. */
public class e {
    public enum a_2 { ON_START }

    public final Lifecycle lifecycle;

    public e(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver: the observer's methods annotated with @q run on their events. */
    public void a(h observer) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            for (Method method : observer.getClass().getMethods()) {
                q annotation = method.getAnnotation(q.class);
                if (annotation != null && annotation.value().name().equals(event.name())) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException exception) {
                        throw new RuntimeException(exception);
                    }
                }
            }
        });
    }
}
