package fontscale

import mapping.PiecewiseLinear

/** Allows for piecewise mapping from sp to dp. */
class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : FloatConverter {
  val fromSpValues : FloatArray
  val toDpValues : FloatArray

  /**
   * Construct a converter from sp to dp with arrays for piecewise linear mapping.
   *
   * @param fromSpValues array of values in sp to map from
   * @param toDpValues corresponding array of values in dp to map to
   * @throws IllegalArgumentException if fromSpValues and toDpValues aren't the same size, or if they're empty
   */
  init
  {
    // Both arrays must be non-empty and the same length, because interpolation pairs entries by
    // index.
    if (!(fromSpValues.size == toDpValues.size && fromSpValues.size != 0))
    {
      throw IllegalArgumentException("Array lengths must match and be nonzero")
    }
    this.fromSpValues = fromSpValues
    this.toDpValues = toDpValues
  }

  override fun convertSpToDp(sp: Float): Float {
    return PiecewiseLinear.interpolate(sp, fromSpValues, toDpValues)
  }

  override fun convertDpToSp(dp: Float): Float {
    // Uses the same two arrays with their roles swapped, so dp to sp runs the sp to dp table
    // backwards.
    return PiecewiseLinear.interpolate(dp, toDpValues, fromSpValues)
  }

  override fun equals(obj: Any?): Boolean
  {
    if (this === obj) {
      return true
    }
    if (obj == null) {
      return false
    }
    if (!(obj is FontScaleConverter)) {
      return false
    }
    // Compares array contents rather than references, so converters built from equal tables are
    // equal and hash alike.
    return (fromSpValues.contentEquals(obj.fromSpValues)) &&
      (toDpValues.contentEquals(obj.toDpValues))
  }

  override fun hashCode(): Int
  {
    var result: Int = fromSpValues.contentHashCode()
    result = (31 * result) + toDpValues.contentHashCode()
    return result
  }

  override fun toString(): String
  {
    return ("FontScaleConverter" +
      "{fromSpValues=" + fromSpValues.contentToString() +
      ", toDpValues=" + toDpValues.contentToString() +
      "}")
  }
}
