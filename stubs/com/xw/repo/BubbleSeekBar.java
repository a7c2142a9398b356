// Stand-in for BubbleSeekBar: a plain SeekBar from min (v) to max (w) in whole steps; progress is x; its listener (r0) is told of each change. The other fields are kept, unused.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import m9.a_2;
import m9.f_2;

public class BubbleSeekBar extends FrameLayout {
    public float v, w, x; // min, max, progress
    public boolean y, H, I, J, O, R, S, T, U, W, b0, c0_3;
    public int z, A, B, C, D, E, F, G, K, L, M, N, P, Q, d0, e0, f0;
    public long V, a0;
    public f_2 r0;
    public a_2 G0;
    private final SeekBar seekBar;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                x = v + progress;
                if (r0 != null) {
                    r0.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgressFloat(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
    }

    public a_2 getConfigBuilder() {
        G0 = new a_2(this);
        return G0;
    }

    public void setOnProgressChangedListener(f_2 listener) {
        r0 = listener;
    }

    public int getProgress() {
        return Math.round(x);
    }

    public float getProgressFloat() {
        return x;
    }

    /** initConfigByPriority: orders min and max, keeps progress between them and sets the bar. */
    public void h() {
        if (v > w) {
            float min = w;
            w = v;
            v = min;
        }
        x = Math.max(v, Math.min(w, x));
        int progress = Math.round(x - v);
        seekBar.setMax(Math.round(w - v));
        seekBar.setProgress(progress);
    }

    /** calculateRadiusOfBubble: no bubble here. */
    public void e() {}
}
