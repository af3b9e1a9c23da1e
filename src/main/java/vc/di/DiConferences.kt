package vc.di

/**
 * File-private log tag; not visible outside this file.
 */
private const val TAG = "DiConferences"
