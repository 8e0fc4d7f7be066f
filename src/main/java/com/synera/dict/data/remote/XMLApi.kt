package com.synera.dict.data.remote

/**
 * The XML side of the web service; the app calls none of its endpoints yet.
 */
interface XMLApi
