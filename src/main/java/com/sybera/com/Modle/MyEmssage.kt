/*
 * Plain message record with string ids, users and media details; unlike the Parcelable MyEmssages,
 * it stores length, lat and lng as Long.
 */
package com.sybera.com.Modle

class MyEmssage {

    var msgId: String = ""
    var fromUser: String = ""
    var toUser: String = ""
    var url: String = ""
    var addr: String = ""
    var chatType: String = ""
    var fileName: String = ""
    var timestamp: String = ""
    var length: Long = 0
    var msg: String = ""
    var fileLength: Long = 0
    var height: Long = 0
    var lat: Long = 0
    var lng: Long = 0
    var width: Long = 0
}
