// Stand-in for the obfuscated core ContextCompat: the permission check, handed on to the framework.
package c.i.c;

import android.content.Context;

public class a {

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
