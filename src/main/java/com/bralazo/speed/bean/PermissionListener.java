/*
 * Callbacks that report the result of a permission request, as granted or denied name lists.
 */
package com.bralazo.speed.bean;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onGranted(List<String> grantedPermission);
    void onDenied(List<String> deniedPermission);
}
