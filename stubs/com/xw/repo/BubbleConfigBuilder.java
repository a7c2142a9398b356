// Stand-in for BubbleSeekBar's BubbleConfigBuilder: the settings a caller copies into the bar.
package com.xw.repo;

public class BubbleConfigBuilder {
    public float min, max, progress;
    public boolean floatType, showSectionMark, autoAdjustSectionMark, showSectionText, showThumbText, showProgressInFloat, touchToSeek, seekStepSection, seekBySection, alwaysShowBubble, hideBubble, rtl;
    public int trackSize, secondTrackSize, thumbRadius, thumbRadiusOnDragging, trackColor, secondTrackColor, thumbColor, sectionCount, sectionTextSize, sectionTextColor, sectionTextPosition, sectionTextInterval, thumbTextSize, thumbTextColor, bubbleColor, bubbleTextSize, bubbleTextColor;
    public long animDuration, alwaysShowBubbleDelay;
    public final BubbleSeekBar mBubbleSeekBar;

    /**
     * No setters or build() here, unlike the library's builder, so callers copy the fields into
     * the bar themselves.
     */
    public BubbleConfigBuilder(BubbleSeekBar bar) {
        mBubbleSeekBar = bar;
    }
}
