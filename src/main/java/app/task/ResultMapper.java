/*
 * Converts an input value into another result according to a mode fixed at construction, through
 * apply(). Mode 1 builds encoder info from an encoder input, mode 2 wraps stream info, mode 5
 * checks a list of flags, and the remaining modes return constants regardless of input.
 */
package app.task;

import app.camera.CaptureTask;
import app.camera.ScreenFlash;
import app.codec.VideoEncoderInfos;
import app.encoder.EncoderConfigs;
import app.encoder.EncoderInput;
import app.functions.ResultFunction;
import app.resolution.StreamInfo;
import app.view.StreamInfoWrapper;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.List;

/** Maps a result to the value expected by the selected {@code mode}. */
public final class ResultMapper implements ResultFunction {

    public final int mode;

    public ResultMapper(int mode) { this.mode = mode; }

    @Override
    public final Object apply(Object input) {
        Object result = null;
        switch (mode) {
            case 0:
                List<Void> results = (List<Void>) input;

                DefaultConfig defaults = TaskHolder.defaults;
                result = null;
                break;
            case 1:
                EncoderInput inputs = (EncoderInput) input;
                try {
                    // Result stays null if the config is invalid; the exception is logged, not
                    // rethrown.
                    result = VideoEncoderInfos.from(EncoderConfigs.toMediaFormat(inputs), null);
                } catch (InvalidConfigException e) {
                    CompassHelpers.logWarnThrowable("VideoEncoderInfoImpl",
                            "Unable to find a VideoEncoderInfoImpl", e);
                }

                break;
            case 2:
                StreamInfo taskResult = (StreamInfo) input;
                result = new StreamInfoWrapper(taskResult);
                break;
            case 3:
                result = Boolean.TRUE;
                break;
            case 4:
                result = null;
                break;
            case 5:
                List<Boolean> alreadyFailed = (List<Boolean>) input;
                // TRUE if any element is TRUE: [false, true] gives true, an empty list gives
                // false.
                result = alreadyFailed.contains(Boolean.TRUE);
                break;
            case 6:
                int flashFlags = ScreenFlash.flags;
                // Modes 6 and 7 always yield FALSE, and modes 0, 4 and any unlisted mode yield
                // null.
                result = Boolean.FALSE;
                break;
            case 7:
                int captureFlags = CaptureTask.flags;
                result = Boolean.FALSE;
                break;
            default:
                result = null;
        }

        return result;
    }
}
