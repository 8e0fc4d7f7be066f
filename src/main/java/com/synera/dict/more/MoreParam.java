/*
 * List item that is either a section title or an icon row with an action code. It sends
 * data-binding change notices for its text and icon.
 */
package com.synera.dict.more;

import androidx.databinding.Bindable;

import com.synera.dict.BR;
import com.synera.dict.base.BaseDao;

public class MoreParam extends BaseDao
{
    private int string;
    private int drawable;

    private Integer action;



    /**
     * Title form: type 0, icon id 0 and a null action, so taps on it do nothing.
     */
    public MoreParam(int string)
    {
        super(0);

        this.string = string;
    }

    /**
     * Row form: type 1. The action may be null, and the row then ignores taps.
     */
    public MoreParam(int string, int drawable, Integer action)
    {
        super(1);

        this.string = string;
        this.drawable = drawable;

        this.action = action;
    }



    // =============================================================================================
    // Getters / Setters
    // =============================================================================================

    @Bindable
    public int getString()
    {
        return string;
    }

    public void setString(int string)
    {
        this.string = string;

        // Tells bound layouts to update a shown row without a rebind.
        notifyPropertyChanged(BR.string);
    }

    @Bindable
    public int getDrawable()
    {
        return drawable;
    }

    public void setDrawable(int drawable)
    {
        this.drawable = drawable;

        notifyPropertyChanged(BR.drawable);
    }

    public Integer getAction()
    {
        return action;
    }
}
