// Stand-in for BubbleSeekBar: a plain SeekBar from mMin to mMax in whole steps at mProgress; its listener is told of each change. The other settings are kept, unused.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class BubbleSeekBar extends FrameLayout {
    public float mMin, mMax, mProgress;
    public boolean isFloatType, isShowSectionMark, isAutoAdjustSectionMark, isShowSectionText, isShowThumbText, isShowProgressInFloat, isTouchToSeek, isSeekStepSection, isSeekBySection, isAlwaysShowBubble, isHideBubble, isRtl;
    public int mTrackSize, mSecondTrackSize, mThumbRadius, mThumbRadiusOnDragging, mTrackColor, mSecondTrackColor, mThumbColor, mSectionCount, mSectionTextSize, mSectionTextColor, mSectionTextPosition, mSectionTextInterval, mThumbTextSize, mThumbTextColor, mBubbleColor, mBubbleTextSize, mBubbleTextColor;
    public long mAnimDuration, mAlwaysShowBubbleDelay;
    public OnProgressChangedListener mProgressListener;
    public BubbleConfigBuilder mConfigBuilder;
    private final SeekBar seekBar;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                mProgress = mMin + progress;
                if (mProgressListener != null) {
                    mProgressListener.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgressFloat(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
    }

    /**
     * Each call gives a fresh builder with default values, where the library fills it from the
     * bar's current settings.
     */
    public BubbleConfigBuilder getConfigBuilder() {
        mConfigBuilder = new BubbleConfigBuilder(this);
        return mConfigBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mProgressListener = listener;
    }

    public int getProgress() {
        return Math.round(mProgress);
    }

    public float getProgressFloat() {
        return mProgress;
    }

    /** Orders min and max, keeps progress between them and sets the bar. */
    public void initConfigByPriority() {
        if (mMin > mMax) {
            float min = mMax;
            mMax = mMin;
            mMin = min;
        }
        mProgress = Math.max(mMin, Math.min(mMax, mProgress));
        int progress = Math.round(mProgress - mMin);
        // Only whole steps are used, so isFloatType and the section settings take no effect,
        // unlike the library.
        seekBar.setMax(Math.round(mMax - mMin));
        seekBar.setProgress(progress);
    }

    /** No bubble here. */
    public void calculateRadiusOfBubble() {}

    /** Told of each progress change. */
    public interface OnProgressChangedListener {
        /**
         * This is the only callback here; the library's listener also has getProgressOnActionUp
         * and getProgressOnFinally.
         */
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
