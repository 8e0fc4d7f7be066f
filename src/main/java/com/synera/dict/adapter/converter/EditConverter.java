/*
 * Static helper that wraps the EditDao constructor and passes the id, checked flag and word
 * through in that order.
 */
package com.synera.dict.adapter.converter;

import com.synera.dict.adapter.dao.EditDao;

public class EditConverter {

    public static EditDao createEdit(int id, boolean isChecked, String word) {
        return new EditDao(id, isChecked, word);
    }
}
