package com.obsavio.forever21.event.home

// Sweepstake
class SweepstakeEvent
