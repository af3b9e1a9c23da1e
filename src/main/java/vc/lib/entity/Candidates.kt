/*
 * Mutable holder that pairs candidate data with from and to identifiers.
 */
package vc.lib.entity

import com.jalronex.vcp2plibrary.data.json.CandidateData

class Candidates(var data: CandidateData, var from: String, var to: String)
