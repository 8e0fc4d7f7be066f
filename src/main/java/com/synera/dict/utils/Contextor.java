package com.synera.dict.utils;

import android.content.Context;

/**
 * Holds the application context for classes that have no context of their own, such as
 * InternetUtils. MainApplication fills it first thing in onCreate.
 */
public class Contextor {

    private static Contextor instance;
    private Context mContext;

    public static Contextor getInstance() {
        if (instance == null) {
            instance = new Contextor();
        }
        return instance;
    }

    private Contextor() {
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
