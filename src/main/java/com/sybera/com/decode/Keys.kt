/*
 * Declares Keys, an empty class with no members and no constructor parameters.
 */
package com.sybera.com.decode

class Keys
