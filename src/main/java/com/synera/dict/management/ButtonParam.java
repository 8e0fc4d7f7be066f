/*
 * Bindable model for a button item in a list. It holds either a string resource id or a literal
 * text, plus an action code and an enabled flag. The setters for string, text and enable notify
 * data binding so a bound view refreshes. action has no binding and no notification. Both
 * constructors pass 3 to BaseDao, while MoreValueParam passes 2.
 */
package com.synera.dict.management;

import androidx.databinding.Bindable;

import com.synera.dict.BR;
import com.synera.dict.base.BaseDao;

public class ButtonParam extends BaseDao {

    private int string;
    private String text;
    private Integer action;
    private boolean enable = true;

    /**
     * Resource-id form: text stays null and enable keeps its default of true.
     */
    public ButtonParam(int string, int action) {
        super(3);
        this.string = string;
        this.action = action;
    }

    /**
     * Text form: string stays 0, and enable is taken from the caller.
     */
    public ButtonParam(String text, Integer action, boolean enable) {
        super(3);
        this.text = text;
        this.action = action;
        this.enable = enable;
    }

    @Bindable
    public int getString() {
        return string;
    }

    public void setString(int string) {
        this.string = string;
        // The id passed to notifyPropertyChanged must match this property's binding id;
        // MoreValueParam uses BR.string for its string too.
        notifyPropertyChanged(BR.string);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Uses the BR.enable binding id, so a bound view can redraw its enabled state when this
     * changes.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }
}
