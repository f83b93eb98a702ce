package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Two-button dialog. The layout is set in onCreate, which runs before onStart, so onStart can find
 * its buttons.
 */
public final class ConfirmDialog extends Dialog {
    public boolean firstStart;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558451);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Attach the button listeners only once
        if (this.firstStart) {
            findViewById(2131362060).setOnClickListener(new ConfirmClickListener(this, 0));
            findViewById(2131362058).setOnClickListener(new ConfirmClickListener(this, 1));
            this.firstStart = false;
        }
    }

    public boolean dismissOnTouch;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }
}
