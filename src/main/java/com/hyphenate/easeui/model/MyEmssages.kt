/*
 * Carries one chat message's fields (ids, users, media URL, location, sizes, timestamp) so it can
 * pass between Android components as a Parcelable or be copied with clone. writeToParcel and the
 * Parcel constructor must stay in step, because the CREATOR companion rebuilds an object by
 * reading the same fields in the same order they were written.
 */
package com.hyphenate.easeui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The type My emssages.
 *
 *
 */
class MyEmssages : Parcelable, Cloneable {
    var msgId: String = ""
    var fromUser: String = ""
    var toUser: String = ""
    var url: String = ""
    var addr: String = ""
    var chatType: String = ""
    var fileName: String = ""
    var length: String  = ""
    var timestamp: String = ""
    var msg: String = ""
    var type: String = ""//消息类型
    var thumbnailUrl: String = ""//视频缩略图路径
    var security: String = ""//标识是否加密文件
    var lat: Double = 0.0
    var lng: Double = 0.0
    var fileLength: Long = 0 //文件大小
    var height : Long=0 //高度
    var width : Long=0//宽度
    var thumbnailWidth: Long = 0
    var thumbnailHeight: Long = 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 20 fields in a fixed order that differs from declaration order (type comes second,
     * lat and lng come before addr), so any field added here must be read at the same position in
     * the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeString(type)
        parcel.writeString(fromUser)
        parcel.writeString(toUser)
        parcel.writeString(url)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(addr)
        parcel.writeString(chatType)
        parcel.writeLong(fileLength)
        parcel.writeString(fileName)
        parcel.writeLong(height)
        parcel.writeLong(width)
        parcel.writeString(length)
        parcel.writeString(timestamp)
        parcel.writeString(msg)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(security)
        parcel.writeLong(thumbnailWidth)
        parcel.writeLong(thumbnailHeight)
    }

    /**
     * Leaves every field at its default of an empty string or zero, and the Parcel constructor
     * starts from it before overwriting each field.
     */
    constructor(): super() {}

    /**
     * Instantiates a new My emssages.
     *
     *
     * @param parcel the parcel
     */
    constructor(parcel: Parcel) : this() {
        // Reads mirror writeToParcel one for one; readString() returns a nullable String, and
        // toString() turns a null into the text "null" rather than an empty string.
        msgId = parcel.readString().toString()
        type = parcel.readString().toString()
        fromUser = parcel.readString().toString()
        toUser = parcel.readString().toString()
        url = parcel.readString().toString()

        // Doubles and longs must be read with the matching typed call at the same position, or
        // every later field is read from the wrong bytes.
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        addr = parcel.readString().toString()
        chatType = parcel.readString().toString()
        fileLength = parcel.readLong()
        fileName = parcel.readString().toString()
        height = parcel.readLong()
        width = parcel.readLong()
        length = parcel.readString().toString()
        timestamp = parcel.readString().toString()
        msg = parcel.readString().toString()

        thumbnailUrl = parcel.readString().toString()
        security = parcel.readString().toString()
        thumbnailWidth = parcel.readLong()
        thumbnailHeight = parcel.readLong()
    }

    /**
     * Uses Object.clone, which works because the class implements Cloneable; the copy shares
     * String references, but since all fields are Strings or primitives, reassigning a field on
     * one copy does not affect the other.
     */
    public override fun clone(): Any {
        return super.clone()

    }

    /**
     * Named CREATOR so the Parcel framework finds it as the class's static CREATOR field when
     * rebuilding a MyEmssages.
     */
    companion object CREATOR : Parcelable.Creator<MyEmssages> {


        override fun createFromParcel(parcel: Parcel): MyEmssages {
            return MyEmssages(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it reads
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MyEmssages?> {
            return arrayOfNulls(size)
        }

    }
}
