package vc.lib.core.audio
