/*
 * Confirm dialog that inflates dialog_confirm in onCreate and, in onStart, hooks its no and yes
 * buttons to ConfirmClickListener with second argument 0 and 1.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public final class ConfirmDialog extends Dialog {
    /**
     * Defaults to false and is not set here; onStart attaches the listeners only while it is true,
     * then clears it so they attach once.
     */
    public boolean firstStart;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Attach the button listeners only once
        if (this.firstStart) {
            findViewById(R.id.confirm_no).setOnClickListener(new ConfirmClickListener(this, 0));
            findViewById(R.id.confirm_yes).setOnClickListener(new ConfirmClickListener(this, 1));
            this.firstStart = false;
        }
    }

    public boolean dismissOnTouch;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }
}
