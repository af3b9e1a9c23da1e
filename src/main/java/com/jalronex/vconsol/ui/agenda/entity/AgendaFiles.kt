/*
 * Serializable wrapper holding a possibly null list of agenda files.
 */
package com.jalronex.vconsol.ui.agenda.entity

import java.io.Serializable
import java.util.ArrayList

data class AgendaFiles(
    var agendaFiles: ArrayList<AgendaFile>?
) : Serializable
