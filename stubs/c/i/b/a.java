// Stand-in for the obfuscated core ActivityCompat: the permission request, handed on to the
// framework, whose answer reaches the activity's onRequestPermissionsResult.
package c.i.b;

import android.app.Activity;

public class a {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
