// Stand-in for BubbleSeekBar.OnProgressChangedListener: told of each progress change.
package m9;

import com.xw.repo.BubbleSeekBar;

public interface f_2 {
    void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
}
