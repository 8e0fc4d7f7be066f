package com.synera.dict.data.remote.dao.base

import com.google.gson.annotations.SerializedName

/*
-- response --
{
	"status": {
		"code": 0,
		"error_code": -2004,
		"text": "Entry not found.",
		"details": "warning: kamala not found in the entryTableHL: entryTableHL, locale: en, version: 4.0, flag: A, auId: -1, userId: ,"
	}
}
 */

data class Response<T>(
    @SerializedName("status") val status: Status,
    @SerializedName("data") val data: T
)
