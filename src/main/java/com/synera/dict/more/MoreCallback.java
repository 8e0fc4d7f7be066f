/*
 * Actions a general row of the more list can trigger. MoreAdapter calls one of them for each
 * matching action code.
 */
package com.synera.dict.more;

public interface MoreCallback
{
    void onSyneraCardClicked();

    void onSyneraMapClicked();

    void onSyneraTrafficClicked();

    void onFontSizeClicked();

    void onDataManagementClicked();

    void onAboutClicked();

    void onSyneraBlogClicked();

    void onContactClicked();
}
