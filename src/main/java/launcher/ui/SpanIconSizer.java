/*
 * Live preview for span-size selection. As the seek bar moves, its progress is used as the column
 * count and the sample app icon on SpanSizeUpdateActivity is resized to the width one column would
 * give.
 */
package launcher.ui;

import android.view.ViewGroup;

import com.renmebex.appstoreshortcut.R;
import com.common.quickapplaunch.SpanSizeUpdateActivity;

import com.xw.repo.BubbleSeekBar;

import util.CommonUtils;

public final class SpanIconSizer implements BubbleSeekBar.OnProgressChangedListener {
    public final Object activity;
    public final float size;

    public SpanIconSizer(Object activity, float size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        updateIconSize(progress);
    }

    public final void updateIconSize(int spanSize) {
        final SpanSizeUpdateActivity spanSizeActivity = (SpanSizeUpdateActivity) this.activity;
        // The total width is split evenly across the columns, minus 8 dp. For example, size 360 dp
        // at density 2 with 4 columns gives 720/4 − 16 = 164 px.
        float iconSize = CommonUtils.dpToPx(spanSizeActivity, this.size) / spanSize - CommonUtils.dpToPx(spanSizeActivity, 8f);
        ViewGroup.LayoutParams params = spanSizeActivity.appIcon.getLayoutParams();
        int intIconSize = (int) iconSize;
        params.width = intIconSize;
        params.height = intIconSize;
        spanSizeActivity.appIcon.setLayoutParams(params);
        // The sample image is set each time, so the preview always shows the round launcher icon.
        spanSizeActivity.appIcon.setImageResource(R.mipmap.ic_launcher_round);
    }
}
