/*
 * Click hooks for the contact list, implemented by ContactActivity to open each target.
 */
package com.synera.dict.contact;

public interface ContactCallback {

    void onSyneraClicked();
    void onFacebookClicked();
    void onTwitterClicked();
    void onReportClicked();
}
