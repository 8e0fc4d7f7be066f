package com.synera.dict.data.remote

/**
 * The web service's XML side, read through the SimpleXml converter; the app calls no endpoint of
 * it.
 */
interface XMLApi
