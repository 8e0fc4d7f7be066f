/*
 * Holds an integer type id that only the constructor sets, exposed through a getter.
 */
package com.synera.dict.adapter.base;

public class BaseDao {
    private int typeId;

    public BaseDao(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
