/*
 * Holds identity card fields as plain strings, each defaulting to empty.
 */
package com.sybera.com.Modle

class AliIdCard {

    var nationality:String=""

    var num:String=""

    var name:String=""

    var birth:String=""

    var sex:String =""

    var address  :String= ""
}
