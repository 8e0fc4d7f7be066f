/*
 * Defines five distinct int type constants, 0 through 4, for title, word, new, random-word and
 * title-link items.
 */
package com.synera.dict.adapter.type;

public class MainType {

    public final static int TYPE_TITLE = 0;
    public final static int TYPE_WORD = 1;
    public final static int TYPE_NEW = 2;
    public final static int TYPE_RANDOM_WORD = 3;
    public final static int TYPE_TITLE_LINK = 4;
}
