package fontscale

/**
 * One converter maps values in both directions, sp to dp and dp to sp.
 */
interface FloatConverter {
  /**
   * Convert any Float value in sp to a dp value.
   *
   * @param sp a float value in sp
   * @return the converted value in dp
   */
  fun convertSpToDp(sp: Float): Float

  /**
   * Convert any Float value in dp to a sp value.
   *
   * @param dp a float value in dp
   * @return the converted value in sp
   */
  fun convertDpToSp(dp: Float): Float
}
