/*
 * Click callbacks that ManagementActivity implements and hands to its list adapter.
 */
package com.synera.dict.management;

public interface ManageCallback {
    void onMaxHistoryClicked();
    void onClearCacheClicked();
}
