/*
 * Defines two sets of int constants inside nested annotation types, one for actions and one for
 * item types.
 */
package com.synera.dict.utils.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UtilDef {

    /**
     * SOURCE retention drops the annotation when compiling, so only its constants, inlined as
     * compile-time ints, remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        /**
         * Minus one lies outside the 0 to 16 range of the other action codes.
         */
        int NOTHING = -1;
        int SYNERA_CARD = 0;
        int SYNERA_MAP = 1;
        int SYNERA_TRAFFIC = 2;
        int DATA_MANAGEMENT = 3;
        int HISTORY_MAX = 4;
        int FAVORITE_MAX = 5;
        int CLEAR_CACHE = 6;
        int ABOUT = 7;
        int FONT_SIZE = 8;
        int CONTACT_US = 9;
        int SYNERA_COM = 10;
        int FACEBOOK = 11;
        int TWITTER = 12;
        int REPORT = 13;
        int CHOOSE_REPORT = 14;
        int DOWNLOAD_OFFLINE_CONTENT = 15;
        int BLOG = 16;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int MORE_TITLE = 0;
        int MORE = 1;
        int MORE_VALUE = 2;
        int BUTTON = 3;
        int ABOUT = 4;
    }
}
