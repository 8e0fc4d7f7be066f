package com.synera.dict.data.remote.dao.post

data class Read(
    val id:Int
)
