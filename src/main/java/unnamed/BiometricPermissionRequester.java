/*
 * Contract for asking an Activity for a permission, giving a Single2 of Boolean, with setters that
 * return a requester.
 */
package unnamed;

import android.app.Activity;

public interface BiometricPermissionRequester {

    Single2<Boolean> requestPermission(Activity nextActivity);

    BiometricPermissionRequester withOptions(PermissionOptions permissionOptions);

    BiometricPermissionRequester withListener(PermissionListener permissionListener);
}
