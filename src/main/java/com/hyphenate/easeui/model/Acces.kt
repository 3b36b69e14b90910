/*
 * Holds one access token string in a Serializable object, defaulting to empty.
 */
package com.hyphenate.easeui.model

import java.io.Serializable

class Acces : Serializable {
    var accessToken: String = ""
}
