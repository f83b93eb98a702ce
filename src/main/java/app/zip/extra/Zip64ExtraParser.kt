package app.zip.extra

import R4.i_2
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class Zip64ExtraParser(
  /** False until an ID `0x0001` zip64 extra field has been observed. */
  private val zip64SizeField: Ref.BooleanRef,
  /** The minimum size of the zip64 extra field. */
  private val extraRemaining: Long,
  /**
   * The field's 4-byte uncompressed size, which should be `0xffffffff` if a
   * zip64 uncompressed size field is expected.
   */
  private val uncompressedSize32: Ref.LongRef,
  /** A reader for the `extra` field. */
  private val extraReader: i_2,
  /**
   * The field's 4-byte compressed size, which should be `0xffffffff` if a
   * zip64 compressed size field is expected.
   */
  private val compressedSize32: Ref.LongRef,
  /**
   * The field's 4-byte local header offset, which should be `0xffffffff` if a
   * zip64 local header offset field is expected.
   */
  private val localHeaderOffset32: Ref.LongRef,
) : (Int, Long) -> Unit {
  override fun invoke(
    headerId: Int,
    dataSize: Long,
  ) {
    // The zip64 extended information extra field.
    if (headerId == 0x0001) {
      // A second 0x0001 field in the same entry is rejected rather than letting it overwrite
      // values already read.
      if (zip64SizeField.element) {
        throw IOException("bad zip: zip64 extra repeated")
      }
      zip64SizeField.element = true
      // Checked before anything is read, so a field shorter than extraRemaining fails without
      // consuming the reader.
      if (dataSize < extraRemaining) {
        throw IOException("bad zip: zip64 extra too short")
      }
      // Values are taken in the order uncompressed, compressed, offset, and each is read only when
      // its 32-bit value is the 0xffffffff marker (4294967295).
      uncompressedSize32.element =
        if (uncompressedSize32.element == 4294967295) extraReader.I() else uncompressedSize32.element
      compressedSize32.element =
        if (compressedSize32.element == 4294967295) extraReader.I() else compressedSize32.element
      localHeaderOffset32.element =
        if (localHeaderOffset32.element == 4294967295) extraReader.I() else localHeaderOffset32.element
    }
  }
}
