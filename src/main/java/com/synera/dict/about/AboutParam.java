/*
 * A bindable row for the about list that holds either a string resource id or literal text, and
 * passes the fixed value 4 up to BaseDao.
 */
package com.synera.dict.about;

import androidx.databinding.Bindable;

import com.synera.dict.BR;
import com.synera.dict.base.BaseDao;

public class AboutParam extends BaseDao {
    private int stringId;
    private String text;

    /**
     * With no arguments, stringId stays 0 and text stays null until a setter runs.
     */
    public AboutParam() {
        super(4);
    }

    public AboutParam(int stringId) {
        super(4);
        this.stringId = stringId;
    }

    /**
     * Only text is set here, so getString returns 0 for rows built this way.
     */
    public AboutParam(String text) {
        super(4);
        this.text = text;
    }

    @Bindable
    public int getString() {
        return stringId;
    }

    public void setString(int stringId) {
        this.stringId = stringId;
        // These ids must match the generated ids for the bindable getters, or bound views
        // will not refresh.
        notifyPropertyChanged(BR.string);
    }

    @Bindable
    public String getString2() {
        return text;
    }

    /**
     * A change to the text refreshes only views bound to getString2. Views bound to the id are not
     * notified.
     */
    public void setString2(String text) {
        this.text = text;
        notifyPropertyChanged(BR.string2);
    }
}
