/*
 * Background job that does one of two things, chosen by the constructor. Built with an AdOverlay,
 * it loads the overlay's stored background bitmap, blurs it with RenderScript when the options ask
 * for it, and posts the resulting drawable through MainThread.handler. Built with a Context, it
 * asks AdIdClient whether the ad id is fake for debug logging and records the answer in
 * DebugLoggingState under its lock.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.io.IOException;

import adid.AdIdClient;

import adscore.AdServices;

import adsutil.AdLog;
import adsutil.BackgroundTask;
import adsutil.MainThread;

import clientutil.DebugLoggingState;

import playservices.ServiceUnavailableException;

public final class BlurOrDebugTask extends BackgroundTask {
    /**
     * 0 means the overlay background job and 1 means the debug-logging refresh. target holds the
     * matching AdOverlay or Context.
     */
    public final int mode;
    public final Object target;

    public BlurOrDebugTask(Context context) {
        super();
        mode = 1;
        target = context;
    }

    @Override
    public final void zza() {
        switch (mode) {
            case 0:
                // Builds the overlay background from the stored bitmap, blurred when requested.
                Bitmap bitmap = (Bitmap) AdServices.instance.bitmapStore.a.get(
                        ((AdOverlay) target).overlayInfo.options.bitmapKey);

                // If no bitmap is stored under the key, nothing is posted and the background stays
                // as it is.
                if (bitmap == null) {
                    return;
                }

                AdOverlay overlay = (AdOverlay) target;
                Context context = overlay.activity;
                boolean shouldBlur = overlay.overlayInfo.options.blurEnabled;
                BitmapDrawable drawable;

                if (!shouldBlur) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                } else {
                    float intrinsicWidth = overlay.overlayInfo.options.blurRadius;
                    // ScriptIntrinsicBlur only accepts radii above 0 and up to 25. A radius of 30
                    // or 0 shows the bitmap unblurred, while 25 still blurs.
                    if (intrinsicWidth <= 0 || intrinsicWidth > 25) {
                        drawable = new BitmapDrawable(context.getResources(), bitmap);
                    } else {
                        RenderScript rs = null;
                        try {
                            // original is the blur input and blurred, made from it, is the output
                            // that receives the result.
                            Bitmap original = Bitmap.createScaledBitmap(bitmap,
                                    bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap blurred = Bitmap.createBitmap(original);
                            rs = RenderScript.create(context);
                            ScriptIntrinsicBlur intrinsic = ScriptIntrinsicBlur.create(
                                    rs, Element.U8_4(rs));
                            Allocation input = Allocation.createFromBitmap(rs, original);
                            Allocation output = Allocation.createFromBitmap(rs, blurred);
                            intrinsic.setRadius(intrinsicWidth);
                            intrinsic.setInput(input);
                            intrinsic.forEach(output);
                            output.copyTo(blurred);
                            drawable = new BitmapDrawable(context.getResources(),
                                    blurred);
                        } catch (RuntimeException e) {
                            drawable = new BitmapDrawable(context.getResources(), bitmap);
                        } finally {
                            // Destroying the context frees the script and allocations made in it.
                            if (rs != null) {
                                rs.destroy();
                            }
                        }
                    }
                }
                // The drawable is passed on through MainThread.handler together with this task,
                // instead of being applied here.
                MainThread.handler.post(new androidx.appcompat.widget.k_2(this, drawable, 18));
                return;
            default:
                // Refreshes whether ad debug logging is enabled.
                boolean isAdIdFake = false;
                // If any of the three caught failures happens, isAdIdFake stays false, so a failed
                // lookup leaves debug logging off.
                try {
                    Context appContext = (Context) target;
                    isAdIdFake = AdIdClient.isAdIdFakeForDebugLogging(appContext);
                } catch (IOException e) {
                    AdLog.errorWithCause(
                            "Fail to get isAdIdFakeForDebugLogging",
                            e);
                } catch (IllegalStateException e) {
                    AdLog.errorWithCause(
                            "Fail to get isAdIdFakeForDebugLogging",
                            e);
                } catch (ServiceUnavailableException e) {
                    AdLog.errorWithCause(
                            "Fail to get isAdIdFakeForDebugLogging",
                            e);
                }

                // Setting both fields under the lock means readers never see initialized set
                // together with an outdated enabled value.
                synchronized (DebugLoggingState.lock) {
                    DebugLoggingState.initialized = true;
                    DebugLoggingState.enabled = isAdIdFake;
                }

                AdLog.info(
                        "Update ad debug logging enablement as " +
                                isAdIdFake);
                return;
        }
    }

    /**
     * Overlay form: runs the background-bitmap branch.
     */
    public BlurOrDebugTask(AdOverlay overlay) {
        super();
        mode = 0;
        target = overlay;
    }
}
