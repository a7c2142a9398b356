// Stand-in for BubbleSeekBar's BubbleConfigBuilder: the settings a caller copies into the bar; I is the bar.
package m9;

import com.xw.repo.BubbleSeekBar;

public class a_2 {
    public float a, b, c; // min, max, progress
    public boolean d, m, n, o, t, w, y, z, A, E, G, H;
    public int e, f, g, h, i, j, k, l, p, q, r, s, u, v, B, C, D; // l = sectionCount
    public long x, F;
    public final BubbleSeekBar I;

    public a_2(BubbleSeekBar bar) {
        I = bar;
    }
}
