package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

import b.n.b.c0;

/** Stands for AndroidX AppCompatActivity under its shrunk name; w() gives its FragmentManager. */
public class j extends AppCompatActivity {
    public c0 w() {
        return new c0(getSupportFragmentManager());
    }
}
