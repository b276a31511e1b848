/*
 * Maps animation progress onto an S-shaped curve. Each half of the input range is mirrored about
 * 0.5 and shaped by a power of its distance from the midpoint, scaled by 0.6312. Inputs at or
 * below 0 clamp to 0, and inputs above 1 clamp to 1.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class AccelerometerEaseInterpolator : AccelerateDecelerateInterpolator() {
    override fun getInterpolation(input: Float): Float {
        val result: Float = when {
            input <= 0f -> 0f
            input < 0.5f -> {
                // Interpolate from 0 to 0.5f
                val absInput = 0.5 - input
                // Exponent for both halves; if DecimalMath.divide2 yields 1/3, input 0.25 gives
                // 0.5 - 0.6312 * 0.25^(1/3) ≈ 0.102, and 0.75 mirrors it to ≈ 0.898.
                val power = DecimalMath.divide2(1.0, 3.0)
                val curveValue = DecimalMath.multiply2(0.6312, DecimalMath.multiply2(-1.0, Math.pow(absInput, power))).toFloat()
                curveValue + 0.5f
            }

            // Both curve branches also give 0.5 at zero distance, so the midpoint is returned
            // directly.
            input == 0.5f -> 0.5f
            0.5f < input && input <= 1f -> {
                // Interpolate from 0.5f to 1
                val absInput = input - 0.5
                val power = DecimalMath.divide2(1.0, 3.0)
                val curveValue = DecimalMath.multiply2(0.6312, Math.pow(absInput, power)).toFloat()
                curveValue + 0.5f
            }
            // Anything bigger than 1 is max value
            else -> 1f
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + input + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + result
        return result
    }
}
