/*
 * DiConferences variant whose parameters come through an overriding property that holds the same
 * value passed to the base constructor.
 */
package vc.di

import vc.lib.builders.ConfernceParam

class SfuConferenceDi(
    override val confernceParam: ConfernceParam
) : DiConferences(confernceParam)
