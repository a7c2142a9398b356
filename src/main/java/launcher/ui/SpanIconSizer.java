package launcher.ui;

import android.view.ViewGroup;

import com.renmebex.appstoreshortcut.R;
import com.common.quickapplaunch.SpanSizeUpdateActivity;

import display.DisplayUtils;

import sizing.AdjustedSizeValue;
import sizing.SizeValue;
import sizing.UnadjustableSizeValue;

import transform.SizeValueTransformer;

public final class SpanIconSizer implements SizeValueTransformer {
    public final Object activity;
    public final float size;

    public SpanIconSizer(Object activity, float size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public final SizeValue wrapTransformation(SizeValue transformation) {
        final SizeValue result;

        // Unadjustable values pass through unchanged. Any other value is wrapped with this sizer's
        // size.
        if (!(transformation instanceof UnadjustableSizeValue)) {
            result = new AdjustedSizeValue(size, transformation);
        } else {
            result = transformation;
        }

        return result;
    }

    public final void updateIconSize(int spanSize) {
        // activity must be a SpanSizeUpdateActivity, or this cast throws ClassCastException.
        final SpanSizeUpdateActivity spanSizeActivity = (SpanSizeUpdateActivity) this.activity;
        // Edge = dpToPx(size) / span − dpToPx(8). For example, 640 px / 4 − 16 px = 144 px.
        float iconSize = DisplayUtils.dpToPx(spanSizeActivity, this.size) / spanSize - DisplayUtils.dpToPx(spanSizeActivity, 8f);
        ViewGroup.LayoutParams params = spanSizeActivity.appIcon.getLayoutParams();
        int intIconSize = (int) iconSize;
        params.width = intIconSize;
        params.height = intIconSize;
        spanSizeActivity.appIcon.setLayoutParams(params);
        spanSizeActivity.appIcon.setImageResource(R.mipmap.ic_launcher_round);
    }
}
