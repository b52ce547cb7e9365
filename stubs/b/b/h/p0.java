package b.b.h;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/** Stands for AndroidX PopupMenu under its shrunk name: a context, b menu, d its popup, e item-click listener. */
public class p0 extends PopupMenu {
    public final Context a;
    public final Menu b = getMenu();
    public final b_2 d;
    public a_2 e;

    public p0(Context context, View anchor) {
        super(context, anchor);
        a = context;
        d = new b_2(context, (MenuBuilder) b, anchor);
        setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
    }

    /** OnMenuItemClickListener */
    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }

    /** MenuPopupHelper; f() is tryShow. */
    public static class b_2 extends MenuPopupHelper {
        public b_2(Context context, MenuBuilder menu, View anchor) {
            super(context, menu, anchor);
        }

        public boolean f() {
            return tryShow();
        }
    }
}
