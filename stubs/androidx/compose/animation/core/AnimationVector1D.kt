// Stands in for androidx.compose.animation.core.AnimationVector1D: one animated float.
package androidx.compose.animation.core

class AnimationVector1D(val value: Float)
