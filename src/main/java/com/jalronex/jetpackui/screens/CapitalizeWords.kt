/*
 * Uppercases the first letter of each space-separated word, keeping spacing.
 */
package com.jalronex.jetpackui.screens

fun String.capitalizeWords(): String = split(" ").map { it.capitalize() }.joinToString(" ")
