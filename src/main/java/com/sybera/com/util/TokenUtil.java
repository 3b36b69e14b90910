/*
 * Declares an empty class with no fields or methods.
 */
package com.sybera.com.util;

public class TokenUtil {
}
