// Stand-in for the obfuscated appcompat activity base: an android.app.Activity whose delegate and
// action bar hand on to the framework's own.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class j extends Activity {

    public a q() {
        return new a();
    }

    public b r() {
        return new b(getActionBar());
    }

    /** The screen's delegate. */
    public class a {
        /** Makes the toolbar this screen's action bar; its home arrow then reaches onOptionsItemSelected. */
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    /** The screen's action bar. */
    public static class b {
        private final ActionBar bar;

        b(ActionBar bar) {
            this.bar = bar;
        }

        public void o(CharSequence title) {
            bar.setTitle(title);
        }

        public void m(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }
}
