/*
 * Subclassing TypeToken keeps the full List<String> type available at runtime, so Gson can parse a
 * JSON array into a list of strings.
 */
package com.sybera.com.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListStringTypeToken extends TypeToken<List<String>> {
}
