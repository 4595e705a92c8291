// Stand-in for the obfuscated appcompat alert dialog: its builder g.a collects the settings in the
// field a and creates a framework android.app.AlertDialog from them.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g {

    /** The dialog's settings: title, message, the three buttons' words and listeners, cancelable. */
    public static class b {
        public CharSequence d, f, g, i, k;
        public DialogInterface.OnClickListener h, j, l;
        public boolean m;
    }

    public static class a {
        public final b a = new b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** Creates the dialog; a button with a null listener only dismisses it. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setNeutralButton(a.g, a.h)
                    .setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.k, a.l)
                    .setCancelable(a.m)
                    .create();
        }
    }
}
