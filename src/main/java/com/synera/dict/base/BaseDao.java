/*
 * Observable data-binding model base that carries an int type, fixed once at construction.
 */
package com.synera.dict.base;

import androidx.databinding.BaseObservable;

public class BaseDao extends BaseObservable {
    private final int type;

    public BaseDao(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
