/*
 * Writes a Bitmap as a JPEG at quality 90 under Pictures/Digital_Compass and returns a Uri for it,
 * or null on the failures it catches. From API 29 it inserts a MediaStore row and streams the
 * image into it. Earlier releases write a file in the public Pictures directory and ask the media
 * scanner to index it. The name prefix depends on isScreenshot, and the timestamp uses the default
 * locale; for example, a screenshot saved at 14:05:09 gets a name ending in _140509.jpg.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** From CompassHelpers' companion: saves a screenshot or a geotagged photo as a JPEG. */
fun saveScreenshot(context: Context, screenshot: Bitmap, isScreenshot: Boolean): Uri? {
    // The name carries a timestamp with one-second resolution, so two saves of the same
    // kind within one second produce the same file name.
    val fileName = (if (isScreenshot) "Compass_Scr_Location_" else "Compass_Cam_Geotag_") +
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) +
        ".jpg"
    // From API 29 the image is written through MediaStore into Pictures/Digital_Compass
    // and a content Uri is returned. Older releases write the file directly and return a
    // file Uri.
    if (Build.VERSION.SDK_INT >= 29) {
        val contentResolver = context.contentResolver
        val values = ContentValues()
        // The keys are MediaStore's display name, MIME type and relative path columns. The
        // relative path files the row under Pictures/Digital_Compass without any file path.
        values.put("_display_name", fileName)
        values.put("mime_type", "image/jpeg")
        values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Digital_Compass/")
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var stream: OutputStream?
        try {
            stream = contentResolver.openOutputStream(uri!!)
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
            stream = null
        }
        screenshot.compress(Bitmap.CompressFormat.JPEG, 90, stream!!)
        try {
            stream.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
            return null
        }
        return uri
    }
    // The subpath is joined to the Pictures type, giving a Digital_Compass folder inside the
    // shared Pictures directory.
    val directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Digital_Compass")
        .toString()
    val directory = File(directoryPath)
    // The result of mkdirs is not checked. If the directory cannot be created, the failure
    // surfaces when FileOutputStream opens the file, and the catch below returns null.
    if (!directory.exists()) {
        directory.mkdirs()
    }
    val paths = arrayOfNulls<String>(1)
    val file = File(directory, fileName)
    try {
        val stream = FileOutputStream(file)
        screenshot.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        stream.flush()
        stream.close()
        // The path is stored only after the stream is flushed and closed, so the scanner is asked
        // to index the finished file.
        paths[0] = file.path
        // Files written straight to the public directory are not indexed automatically, so
        // the media scanner is asked to pick this one up.
        MediaScannerConnection.scanFile(context, paths, arrayOf("image/jpeg"), null)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return null
    }
    // This branch returns a file Uri, while the API 29 branch returns the content Uri from insert.
    return Uri.fromFile(file)
}
