/*
 * Bindable model for a list row that shows a label from a string resource next to a text value,
 * plus an action code. The label and value setters notify data binding. The action is fixed at
 * construction and has no setter. It passes 2 to BaseDao, while ButtonParam passes 3.
 */
package com.synera.dict.management;

import androidx.databinding.Bindable;

import com.synera.dict.BR;
import com.synera.dict.base.BaseDao;

public class MoreValueParam extends BaseDao {

    private int string;
    private String value;
    private Integer action;

    public MoreValueParam(int string, String value, Integer action) {
        super(2);
        this.string = string;
        this.value = value;
        this.action = action;
    }

    @Bindable
    public int getString() {
        return string;
    }

    public void setString(int string) {
        this.string = string;
        notifyPropertyChanged(BR.string);
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // Redraws only the value text of a bound row, for example a changed history count.
        notifyPropertyChanged(BR.value);
    }

    public Integer getAction() {
        return action;
    }
}
