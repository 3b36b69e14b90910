/*
 * Empty plain class with no members; it does not extend any Fragment type.
 */
package com.sybera.com.Fragment;

public class VideoFragment  {
}
