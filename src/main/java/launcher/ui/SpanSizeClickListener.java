/*
 * Buttons on the span-size screen. One mode closes the screen without a result. The other saves
 * the seek bar position as PrefSpanSize and returns it as "span_size" with RESULT_OK, which
 * LauncherActivityHandler.onActivityResult reads to rebuild the grid.
 */
package launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.common.quickapplaunch.SpanSizeUpdateActivity;

import prefs.PrefUtils;

public final class SpanSizeClickListener implements View.OnClickListener {
    public final int mode;
    public final SpanSizeUpdateActivity activity;

    public SpanSizeClickListener(SpanSizeUpdateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 cancels; any other mode stores the chosen span size and returns it.
        switch (mode) {
            case 0:
                int defaultSpanSize = SpanSizeUpdateActivity.defaultSpan;
                activity.finish();
                break;
            default:
                // The seek bar position is the column count itself.
                final int spanSize = activity.seekBar.getProgress();
                Intent intent = new Intent();
                intent.putExtra("span_size", spanSize);
                PrefUtils.putInt(activity, "PrefSpanSize", spanSize);
                // The result is set before finish, so the caller receives RESULT_OK together with
                // the span extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
