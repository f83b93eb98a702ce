/*
 * Shows a bitmap in a themed dialog with share and cancel buttons, and exposes its Uri to the
 * share action.
 */
package app.settings

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.support.applyLocale

class ShareImageDialog(context: Context, private val image: Bitmap, val imageUri: Uri) :
    Dialog(context, R.style.AppTheme_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = getContext()
        // This runs before setContentView, so the layout is inflated after the locale is applied.
        applyLocale(context)
        setContentView(R.layout.dialog_share_image)
        // Tags later crash reports with this screen name.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ShareImageDialog")
    }

    override fun onStart() {
        // These views exist only after onCreate has set the content, and each !! throws if the
        // layout lacks that id.
        val downloadShareButton = findViewById<Button>(R.id.downloadShareButton)!!
        val downloadShareImageView = findViewById<ImageView>(R.id.downloadShareImageView)!!
        val downloadCancelButton = findViewById<Button>(R.id.downloadCancelButton)!!

        downloadCancelButton.setOnClickListener(DialogClickListener(this, 0))
        downloadShareImageView.setImageBitmap(image)
        downloadShareButton.setOnClickListener(DialogClickListener(this, 1))
    }

}
