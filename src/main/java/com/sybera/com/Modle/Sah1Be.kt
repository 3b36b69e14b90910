/*
 * Response holder with a code, a message and a data payload, all strings defaulting to empty.
 */
package com.sybera.com.Modle

class Sah1Be {
    var resp_code: String = ""

    var resp_msg: String = ""

    var datas: String = ""
}
