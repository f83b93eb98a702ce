package app.zip.extra

import R4.i_2
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ExtendedTimestampParser(
  /** A reader for the extended timestamp extra field. */
  private val extendedTimestampReader: i_2,
  /** The entry's last modified time in Unix milliseconds. */
  private val lastModifiedEpochMillis: Ref.ObjectRef<Long?>,
  /** The entry's last access time in Unix milliseconds. */
  private val lastAccessedEpochMillis: Ref.ObjectRef<Long?>,
  /** The entry's creation time in Unix milliseconds. */
  private val createdEpochMillis: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
  override fun invoke(
    headerId: Int,
    dataSize: Long,
  ) {
    // The extended timestamp extra field, if it exists.
    if (headerId == 0x5455) {
      // The flags byte must be present before it is read.
      if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
      val flags = extendedTimestampReader.readByte().toInt()
      val lastModifiedPresent = flags and 0x01 == 0x01
      val lastAccessedPresent = flags and 0x02 == 0x02
      val createdPresent = flags and 0x04 == 0x04
      // One flags byte plus four bytes for each timestamp present.
      var expectedExtraSize = 1L
      if (lastModifiedPresent) expectedExtraSize += 4L
      if (lastAccessedPresent) expectedExtraSize += 4L
      if (createdPresent) expectedExtraSize += 4L
      // Example: flags 0x05 (modified and created) needs 1 + 4 + 4 = 9 bytes, so a dataSize of 5
      // throws here.
      if (dataSize < expectedExtraSize) throw IOException("bad zip: extended timestamp extra too short")
      // Timestamps are read in bit order: modified, accessed, created. Each value is multiplied by
      // 1000 to give milliseconds. Absent ones leave their refs unchanged.
      if (lastModifiedPresent) {
        lastModifiedEpochMillis.element = extendedTimestampReader.F() * 1000L
      }
      if (lastAccessedPresent) {
        lastAccessedEpochMillis.element = extendedTimestampReader.F() * 1000L
      }
      if (createdPresent) {
        createdEpochMillis.element = extendedTimestampReader.F() * 1000L
      }
    }
  }
}
