/*
 * Final class with no members.
 */
package com.torteren.secondmoveliveproject.utils;

public final class AppConstants {
}
