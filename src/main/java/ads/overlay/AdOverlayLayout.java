/*
 * Root layout of the overlay. It passes each touch it intercepts to a TouchHandler set up with the
 * unit id, reason and custom message given at construction. It never claims a touch, so child
 * views still receive every event.
 */
package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adsutil.TouchHandler;

public final class AdOverlayLayout extends RelativeLayout {
    public final TouchHandler touchHandler;
    /**
     * This starts as false, so touches reach the handler until a caller sets it.
     */
    public boolean gesturesDisabled;

    public AdOverlayLayout(Activity activity, String unitId, String reason, String customMessage) {
        super(activity);
        TouchHandler touchHandler = new TouchHandler(activity);
        touchHandler.unitId = unitId;
        this.touchHandler = touchHandler;
        touchHandler.reason = reason;
        touchHandler.customMessage = customMessage;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Touches are only observed here, never consumed.
        if (!this.gesturesDisabled) {
            this.touchHandler.handleTouch(motionEvent);
        }
        return false;
    }
}
