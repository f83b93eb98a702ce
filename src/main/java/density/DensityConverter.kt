/*
 * Converts between dp, sp and pixel values for a fixed density. Plain float conversions multiply
 * or divide by density. Sp conversions go through the FloatConverter and use Longs that pack a
 * unit-type tag together with a float. For density 2.5, toPx(4f) is 10f and toDp(10f) is 4f.
 */
package density

import fontscale.FloatConverter

data class DensityConverter(override val density: Float, override val fontScale: Float, val converter: FloatConverter): Density  {

    override fun toPx(sp: Long): Float {
        return toPxOf(sp, this@DensityConverter)
    }

    override fun roundToPx(dp: Float): Int {
        return toPxRounded(this@DensityConverter, dp)
    }

    override fun roundToPx(sp: Long): Int {
        // Math.round rounds half up, so 2.5 px becomes 3.
        return Math.round(toPxOf(sp, this@DensityConverter))
    }

    override fun toDp(dp: Float): Float {
        return dp / density
    }

    override fun toSize(dpSize: Long): Long {
        return toSizeOf(dpSize, this@DensityConverter)
    }

    override fun toDpSize(size: Long): Long {
        return toDpSizeOf(size, this@DensityConverter)
    }

    override fun toPx(dp: Float): Float {
        return density * dp
    }

    override fun toSp(sp: Float): Long {
        return  toTextUnit(toDp(sp))
    }

    override fun toDp(Dp: Int): Float {
        return Dp / density
    }

    // 0x100000000L is the Sp unit type
    fun toTextUnit(sp: Float): Long {
        return packLongFloat(0x100000000L, converter.convertDpToSp(sp))
    }

    override fun toPxFromSp(sp: Long): Float {
        // Any packed value whose unit type is not Sp fails here with IllegalStateException before
        // any conversion.
        if (!sameUnitType(sp.unitType(), 0x100000000L)) {
            error("Only Sp can convert to Px")
        }
        return converter.convertSpToDp(sp.unpackFloat())
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }

}
