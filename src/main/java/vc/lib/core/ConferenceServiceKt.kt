package vc.lib.core
