package vc.lib.entity

/**
 * @suppress
 */
class CowatchAudioData
