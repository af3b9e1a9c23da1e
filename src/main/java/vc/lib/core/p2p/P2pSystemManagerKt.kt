/*
 * Sets P2pSystemManagerKt as the JVM class name for this file's top-level members and defines a
 * tag constant visible only within this file.
 */
@file:JvmName("P2pSystemManagerKt")

package vc.lib.core.p2p

private const val TAG = "P2pSystemManager"
